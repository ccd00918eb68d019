package unnamed;
public class HelperConfig {
}
