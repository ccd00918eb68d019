    /**
     * Both methods wrap the permission, entity class and callback in an ActiveResourceMap with the
     * fixed value 15 and pass it to the host's dispatch with a lifecycle owner; launchFromFragment
     * first resolves host and owner from a fragment.
     */
    public static void launchAction(@NonNull String permission, Class entityClass,
            @NonNull ActionHost host, @NonNull LifecycleSource owner,
            @Nullable ActionCallback action) {
        ActiveResourceMap request = new ActiveResourceMap(permission, action, entityClass, 15);
        host.dispatch(permission, owner, request);
    }
    public static void launchFromFragment(@NonNull String permission, Class entityClass,
            @NonNull OnboardingReminderFragment fragment, @Nullable ActionCallback callback) {
        ActionHost host = fragment.requireHost().getHostOwner();
        ViewModelOwner owner = fragment.viewLifecycleOwner;
        // Without a view lifecycle owner nothing is dispatched.
        if (owner != null) {
            launchAction(permission, entityClass, host, owner, callback);
        } else {
            DynamicSetting.throwIllegalStateWithTwo(
                    "Can't access the Fragment View's LifecycleOwner for ", fragment,
                    " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
    }
