/*
 * Carries seven boolean flags, each with a getter and with a setter that also records in bitField0
 * that the flag was set. A single default instance is built and registered with
 * GeneratedMessageLite when the class loads, and newBuilder, getDefaultInstance and the builder
 * and parser paths in q all start from it. q dispatches on an integer code. Depending on the code
 * it returns a marker byte, layout info for the message, a fresh instance, a builder, the default
 * instance or the shared parser.
 */
package unnamed;

public final class BooleanFlagsMessage extends
        GeneratedMessageLite
{
    /**
     * One bit per flag, set by its setter: first 1, second 2, third 4, and so on up to the seventh
     * at 0x40. No shown code clears a bit, so setting a flag to false still marks it as set.
     */
    private int bitField0;

    private boolean firstFlag;
    private boolean secondFlag;
    private boolean thirdFlag;
    private boolean fourthFlag;
    private boolean fifthFlag;
    private boolean sixthFlag;
    private boolean seventhFlag;

    /**
     * Casts what createBuilder returns from the default instance to SettingsPreferences, the same
     * builder type q constructs for code 5.
     */
    public static SettingsPreferences newBuilder()
    {
        return (SettingsPreferences) DEFAULT_INSTANCE.createBuilder();
    }

    private static final BooleanFlagsMessage DEFAULT_INSTANCE;

    public final boolean getFirstFlag() {
        return firstFlag;
    }

    public final boolean getSecondFlag() {
        return secondFlag;
    }

    public final boolean getThirdFlag() {
        return thirdFlag;
    }

    public final boolean getFourthFlag() {
        return fourthFlag;
    }

    public final boolean getFifthFlag() {
        return fifthFlag;
    }

    public final boolean getSixthFlag() {
        return sixthFlag;
    }

    public final boolean getSeventhFlag() {
        return seventhFlag;
    }

    static {
        BooleanFlagsMessage defaultInstance = new BooleanFlagsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BooleanFlagsMessage.class, defaultInstance);
    }

    public static BooleanFlagsMessage getDefaultInstance()
    {
        return BooleanFlagsMessage.DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by q for code 7. It is volatile so that the double-checked creation publishes
     * a fully built parser to other threads.
     */
    private static volatile MessageParser parser;

    public final void setFirstFlag(boolean firstFlag)
    {
        bitField0 |= 1;
        this.firstFlag = firstFlag;
    }

    public final void setSecondFlag(boolean secondFlag)
    {
        bitField0 |= 2;
        this.secondFlag = secondFlag;
    }

    public final void setThirdFlag(boolean thirdFlag)
    {
        bitField0 |= 4;
        this.thirdFlag = thirdFlag;
    }

    public final void setFourthFlag(boolean fourthFlag)
    {
        bitField0 |= 8;
        this.fourthFlag = fourthFlag;
    }

    public final void setFifthFlag(boolean fifthFlag)
    {
        bitField0 |= 0x10;
        this.fifthFlag = fifthFlag;
    }

    public final void setSixthFlag(boolean sixthFlag)
    {
        bitField0 |= 0x20;
        this.sixthFlag = sixthFlag;
    }

    public final void setSeventhFlag(boolean seventhFlag)
    {
        bitField0 |= 0x40;
        this.seventhFlag = seventhFlag;
    }

    @Override
    public final Object q(
            int method
    )
    {
        // Shifts the code down by one, so case 0 answers code 1 and case 6 answers code 7. Code 2
        // and any code outside 1 to 7 reach default.
        switch (method - 1)
        {
            case 0:
            {
                return (byte) 1;
            }
            case 2:
            {
                String initialMessage = "";
                // Eight entries, each the same string as initialMessage, go with the default
                // instance into RawMessageInfo.
                Object[] objectArray = new Object[] {
                        initialMessage,
                        initialMessage,
                        initialMessage,
                        initialMessage,
                        initialMessage,
                        initialMessage,
                        initialMessage,
                        initialMessage
                };
                BooleanFlagsMessage defaultInstance = BooleanFlagsMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(
                        defaultInstance,
                        initialMessage,
                        objectArray
                );
            }
            case 3:
            {
                return new BooleanFlagsMessage();
            }
            case 4:
            {
                return new SettingsPreferences(BooleanFlagsMessage.DEFAULT_INSTANCE);
            }
            case 5:
            {
                return BooleanFlagsMessage.DEFAULT_INSTANCE;
            }
            case 6:
            {
                // Tested once without the lock for the common case and again inside it, so two
                // threads racing here create only one parser.
                if (BooleanFlagsMessage.parser == null)
                {
                    synchronized (BooleanFlagsMessage.class)
                    {
                        if (BooleanFlagsMessage.parser == null) {
                            BooleanFlagsMessage.parser = new DefaultInstanceParser(BooleanFlagsMessage.DEFAULT_INSTANCE);
                        }
                    }
                }
                return BooleanFlagsMessage.parser;
            }
            default:
            {
                // throw null raises a NullPointerException for every unsupported code.
                throw null;
            }
        }
    }
}
