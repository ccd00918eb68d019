package unnamed;

/** Owns view models: their store, factories and the lifecycle they live in. */
public interface ModelStoreOwner {
    ModelStore getViewModelStore();

    ModelFactory getPrimary();

    ModelExtras getSecondary();
}
