package unnamed;
public class ProviderConfig {
}
