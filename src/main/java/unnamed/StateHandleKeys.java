package unnamed;

/** Keys of the creation extras that saved-state view models read. */
public final class StateHandleKeys {
    public static final String STATE_OWNER_KEY = "androidx.lifecycle.SavedStateHandlesProvider.SAVED_STATE_REGISTRY_OWNER_KEY";
    public static final String STORE_OWNER_KEY = "androidx.lifecycle.SavedStateHandlesProvider.VIEW_MODEL_STORE_OWNER_KEY";
    public static final String DEFAULT_ARGS_KEY = "androidx.lifecycle.SavedStateHandlesProvider.DEFAULT_ARGS_KEY";

    private StateHandleKeys() {
    }
}
