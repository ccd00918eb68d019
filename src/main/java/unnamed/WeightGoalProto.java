/*
 * Protocol buffer lite message with two enum fields, type and size, stored as raw numbers and
 * tracked in a presence bit field. Getters shift the stored number up by one and fall back to 1
 * for zero or any unknown number. Setters shift the number down by one and set that field's
 * presence bit. The message runtime reaches the default instance, builder, message info and lazily
 * created parser through q.
 */
package unnamed;

public final class WeightGoalProto extends GeneratedMessageLite {
    /**
     * Created on first request through q and published through this volatile field.
     */
    private static volatile MessageParser PARSER;
    private static final WeightGoalProto DEFAULT_INSTANCE;
    /**
     * Bit 1 marks type as set and bit 2 marks size.
     */
    private int bitField;
    private int type;
    private int size;

    static {
        WeightGoalProto defaultInstance = new WeightGoalProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WeightGoalProto.class, defaultInstance);
    }

    public static GeneratedMessageLiteBuilder newBuilder() {
        return (GeneratedMessageLiteBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Stored 0 to 4 map to 1 to 5, except that 0 and any unknown number return 1. For example,
     * stored 2 returns 3 and stored 7 returns 1.
     */
    public final int getType() {
        int value = this.type;
        int result = -1;
        if (value != 0) {
            if (value == 1) {
                result = 2;
            } else if (value == 2) {
                result = 3;
            } else if (value == 3) {
                result = 4;
            } else if (value == 4) {
                result = 5;
            }
        }
        if (result == -1) {
            return 1;
        }
        return result;
    }

    /**
     * Stored 1 returns 2 and stored 2 returns 3; anything else, 0 included, returns 1.
     */
    public final int getSize() {
        int value = this.size;
        int result = -1;
        if (value != 0) {
            if (value == 1) {
                result = 2;
            } else if (value == 2) {
                result = 3;
            }
        }
        if (result == -1) {
            return 1;
        }
        return result;
    }

    public final void setType(int i) {
        // setType(3) stores 2, which getType maps back to 3. setType(1) stores 0, which also reads
        // back as 1.
        this.type = i - 1;
        this.bitField |= 1;
    }

    public final void setSize(int i) {
        this.size = i - 1;
        this.bitField |= 2;
    }

    // Message runtime hook: initialization flag, message info, new instance, builder, default instance or parser.
    @Override
    public final Object q(int i) {
        // The switch is on i - 1, so case 2 answers i = 3 and so on up to i = 7, and i = 1 returns
        // the byte 1.
        if (i - 1 != 0) {
            switch (i - 1) {
                case 2:
                    Object[] objArr = {"", "", EnumVerifier.INSTANCE, "", EnumVerifier.INSTANCE};
                    WeightGoalProto weightGoalProto = DEFAULT_INSTANCE;
                    return new RawMessageInfo(weightGoalProto, "", objArr);
                case 3:
                    return new WeightGoalProto();
                case 4:
                    return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        // Double-checked locking: the second read under the class lock keeps two
                        // threads from both creating a parser.
                        synchronized (WeightGoalProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtoParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw null;
            }
        } else {
            Byte valueOf = Byte.valueOf(((byte) 1));
            return valueOf;
        }
    }
}
