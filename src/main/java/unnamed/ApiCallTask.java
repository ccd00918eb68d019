package unnamed;

/** A call to a play-services API: what runs it, the features it needs, and its options. */
public final class ApiCallTask {
    public final GestureSheetHelper builder;
    public final ApiFeature[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    public ApiCallTask(GestureSheetHelper builder, ApiFeature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.builder = builder;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }
}
