package unnamed;
public class ContextProviderImpl {
}
