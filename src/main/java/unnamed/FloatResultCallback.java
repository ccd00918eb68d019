package unnamed;

/**
 * Result callback that takes a Float and reports NO_VALUE to the wrapped callback when it is null.
 * Otherwise it reads the latest stored value from the profile module and posts a FloatResultTask
 * holding both values to the store module.
 */
public class FloatResultCallback implements ResultCallback2 {

    public final ServiceRegistry provider;
    public final ResultCallback2 callback;

    public FloatResultCallback(ServiceRegistry provider, ResultCallback2 callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object obj) {
        Float aFloat = (Float) obj;
        if (aFloat == null) {
            this.callback.onResult(ResultValues.NO_VALUE);
            return;
        }
        this.provider.getClass();
        Float storedValue = ((ProfileRepository) (ProfileService) Modules.getInstance(ProfileService.class)).getLatestValue();
        ((WeightStore) (StoreService) Modules.getInstance(StoreService.class)).postTask(new FloatResultTask(this, aFloat, storedValue));
    }
}
