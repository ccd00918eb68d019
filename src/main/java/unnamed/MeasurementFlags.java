package unnamed;

public final class MeasurementFlags {
    public static final Flag defaultFlag;
    public static final Flag gbraidFlag;

    static {
        FlagFactory factory = FlagFactory.registry;
        defaultFlag = factory.defineFlag("45753512", false);
        gbraidFlag = factory.defineFlag("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
