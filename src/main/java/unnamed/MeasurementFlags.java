package unnamed;

public final class MeasurementFlags {
    public static final Flag defaultFlag;
    public static final Flag gbraidFlag;
    /** Whether a session's start also records the elapsed realtime (off by default). */
    public static final Flag sessionElapsedTime;

    static {
        FlagFactory factory = FlagFactory.registry;
        defaultFlag = factory.defineFlag("45753512", false);
        gbraidFlag = factory.defineFlag("measurement.gbraid_campaign.stop_lgclid", false);
        sessionElapsedTime = factory.defineFlag("measurement.sessionid.enable_client_session_id", false);
    }
}
