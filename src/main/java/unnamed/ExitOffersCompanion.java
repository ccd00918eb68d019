package unnamed;

/** The companion object of ExitOffers. */
public final class ExitOffersCompanion {
    public final KSerializer serializer() {
        return ExitOffersSerializer.INSTANCE;
    }
}
