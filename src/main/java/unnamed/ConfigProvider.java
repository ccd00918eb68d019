package unnamed;

/** Has a lifecycle and a saved-state holder. */
public interface ConfigProvider extends ComponentProvider {
    SavedStateHolder getConfig();
}
