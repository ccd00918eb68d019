package unnamed;

public final class ToggleMessage extends ProtoMessageBase {

    private static volatile sq7 PARSER;
    private static final ToggleMessage DEFAULT_INSTANCE = new ToggleMessage();
    private int zzb;
    private boolean zze;

    static {
        ProtoMessageBase.m(ToggleMessage.class, DEFAULT_INSTANCE);
    }

    public static ToggleMessage getDefaultInstance() { return ToggleMessage.DEFAULT_INSTANCE; }

    @Override
    public final Object q(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0: return (byte) 1;
            case 2: return new wq7(ToggleMessage.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3: return new ToggleMessage();
            case 4: return new GeneratedMessageLiteBuilder(ToggleMessage.DEFAULT_INSTANCE);
            case 5: return ToggleMessage.DEFAULT_INSTANCE;
            case 6: {
                sq7 parser = ToggleMessage.PARSER;
                if (parser == null) {
                    synchronized (ToggleMessage.class) {
                        parser = ToggleMessage.PARSER;
                        if (parser == null) {
                            parser = new pp7(ToggleMessage.DEFAULT_INSTANCE);
                            ToggleMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: throw null;
        }
    }

    public final boolean isEnabled() { return zze; }
}
