    /**
     * Stores the key and host, registers an ActionListener with the host's result manager for
     * Float results under that key, then builds a provider from the host's ViewModelStore and
     * owners to get or create a StateHolder2 stored under the default-key prefix plus the class's
     * qualified name, and creates the number-picker helper. A class with no qualified name fails
     * with an illegal-argument error instead.
     */
    public ResultViewModelBinder(FragmentManager host, String key, PickerConfig settings) {
        super(0);
        this.key = key;
        this.host = host;
        ActionListener listener = new ActionListener(8, this);
        MenuItemConfig editor = MenuItemConfigs.editItem;
        MenuItemConfigs.launchAction(key, Float.class, host.getResultManager(), host, listener);
        this.config = settings;
        ViewModelStore store = host.getViewModelStore();
        ViewModelStoreOwner owner = FontWeightRegistry.ownerOf(host);
        SavedStateOwner savedState = FontWeightRegistry.savedStateOf(host);
        owner.getClass();
        savedState.getClass();
        DependencyHolder provider = new DependencyHolder(store, owner, savedState);
        ModelClassKey modelKey = ReflectionHolder.kotlinClass(StateHolder2.class);
        String className = modelKey.qualifiedName();
        if (className != null) {
            this.viewModel = (StateHolder2) provider.getOrCreateInstance(modelKey, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
            this.helper = new NumberPickerBottomSheet();
        } else {
            ModeSwitcher.failIllegalArgument("Local and anonymous classes can not be ViewModels");
            throw null;
        }
    }
