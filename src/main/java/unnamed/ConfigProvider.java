package unnamed;

public interface ConfigProvider extends ComponentProvider {
    ProviderConfig getConfig();
}
