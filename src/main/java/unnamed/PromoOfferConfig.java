package unnamed;

/** The promotional offer a paywall component points at, by its offer id (required). */
public final class PromoOfferConfig {
    public static final CompanionObject Companion = new CompanionObject();
    public final String offerId;

    /** seen has bit 0 set when offer_id was read. */
    public PromoOfferConfig(int seen, String offerId) {
        if ((seen & 1) != 1) {
            SerialUtils.throwMissingFieldException(seen, 1, PromoOfferConfigSerializer.INSTANCE.getDescriptor());
        }
        this.offerId = offerId;
    }

    /** The companion object: gives the serializer of PromoOfferConfig. */
    public static final class CompanionObject {
        public final KSerializer serializer() {
            return PromoOfferConfigSerializer.INSTANCE;
        }
    }
}
