package unnamed;

/** The companion object of IndicatorStyle. */
public final class IndicatorStyleCompanion {
    public final KSerializer serializer() {
        return IndicatorStyleSerializer.INSTANCE;
    }
}
