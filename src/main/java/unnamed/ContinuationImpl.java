package unnamed;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ConfigSyncRepository spilledRepository;
    public Object result;
    public int label;
    public final ConfigSyncRepository repository;

    public ContinuationImpl(ConfigSyncRepository configSyncRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = configSyncRepository;
    }

    /**
     * Stores the result and re-enters fetchAndVerifyConfig with this same continuation object,
     * which carries label and result into the resumed call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAndVerifyConfig(this);
    }
}
