package unnamed;

/**
 * The data of a custom paywall event (RevenueCat's backend event "custom_paywall_event"): its id,
 * schema version, type, the user and session, when it happened, and the paywall and offering shown.
 * Read and written by {@link AssetSerializer}.
 */
public class PaywallEventData {
    public final String id;
    public final int version;
    public final String type;
    public final String appUserId;
    public final String appSessionId;
    public final long timestamp;
    public final String paywallId;
    public final String offeringId;

    /**
     * Bits of seen mark the elements read: id, version, type, app_user_id and timestamp (bits 0, 1,
     * 2, 3 and 5) are required; app_session_id, paywall_id and offering_id (bits 4, 6, 7) are null
     * when absent.
     */
    public PaywallEventData(int seen, String id, int version, String type, String appUserId, String appSessionId, long timestamp, String paywallId, String offeringId) {
        if (47 != (seen & 47)) {
            SerialUtils.throwMissingField(seen, 47, AssetSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.version = version;
        this.type = type;
        this.appUserId = appUserId;
        this.appSessionId = (seen & 16) == 0 ? null : appSessionId;
        this.timestamp = timestamp;
        this.paywallId = (seen & 64) == 0 ? null : paywallId;
        this.offeringId = (seen & 128) == 0 ? null : offeringId;
    }
}
