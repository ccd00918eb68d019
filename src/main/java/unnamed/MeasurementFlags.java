package unnamed;

public final class MeasurementFlags {
    public static final Flag defaultFlag;
    public static final Flag gbraidFlag;

    static {
        DelegateHolder2 factory = mr7.c;
        defaultFlag = factory.createRequest("45753512", false);
        gbraidFlag = factory.createRequest("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
