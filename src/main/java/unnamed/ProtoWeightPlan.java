/*
 * A protobuf-lite message for a weight plan. Its default instance is registered in a static block,
 * and the generated-message dispatcher j returns that instance, a new instance, a builder or the
 * schema info.
 */
package unnamed;

public final class ProtoWeightPlan extends FreezableProtoMessage {

    private static final ProtoWeightPlan defaultInstance;

    static {
        defaultInstance = new ProtoWeightPlan();
        // Registers the default instance under this class, so the base class can look it up before
        // any other instance exists.
        FreezableProtoMessage.f(ProtoWeightPlan.class, defaultInstance);
    }

    private int bitField;
    private int count;
    private s28 items;
    private q88 metadata;
    private t28 entries;
    private String label;
    private boolean hasFirstFlag;
    private boolean hasSecondFlag;

    public ProtoWeightPlan() {
        // Both repeated fields start as the shared empty ProtoArrayList.
        items = ProtoArrayList.EMPTY;
        entries = ProtoArrayList.EMPTY;
        label = "";
    }

    @Override
    public final Object j(int method) {
        Object[] objects;
        ProtoWeightPlan defaultInstance;
        // Dispatch on method - 1. Method 1 returns byte 1. Method 3 returns the RawMessageInfo.
        // Method 4 returns a new message, method 5 a builder and method 6 the default instance.
        // Any other value reaches throw null, which raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objects = new Object[]{"", "", "", EnumVerifier.INSTANCE, "", EnumVerifier.INSTANCE, "", ha8.class, "", "", ""};
                defaultInstance = ProtoWeightPlan.defaultInstance;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoWeightPlan();
            case 4:
                return new GeneratedMessageLiteBuilder(ProtoWeightPlan.defaultInstance);
            case 5:
                return ProtoWeightPlan.defaultInstance;
        }
        throw null;
    }
}
