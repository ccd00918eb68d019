/*
 * A protobuf-lite message with no fields. One shared default instance is registered when the class
 * loads, and dynamicMethod hands out that instance, fresh copies, a builder or a parser by code.
 */
package unnamed;

/** The detail message of the user settings (no fields of its own are read). */
public final class DetailMessage extends GeneratedMessageLite {
    private static final DetailMessage DEFAULT_INSTANCE = new DetailMessage();

    static {
        registerDefaultInstance(DetailMessage.class, DEFAULT_INSTANCE);
    }

    public static DetailMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Code 1 answers byte 1 and codes 4 to 7 build or return the objects listed. Every other
        // code, including 0, 2 and 3, answers null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new DetailMessage();
            case 5:
                return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return new MessageParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
