/*
 * Message type with a name, a flag, a bitfield and a list field whose schema names
 * NamedMessageValue; the single dispatch method q serves the base class a default instance, new
 * instances, builders, schema info or a shared parser by operation code.
 */
package unnamed;

public final class NamedMessage extends ProtoMessageBase {
    /**
     * volatile so the double-checked locking in q hands other threads a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private static final NamedMessage DEFAULT_INSTANCE = new NamedMessage();
    private int bitField0;
    private boolean flag;
    private String name;
    private ProtoList values;

    static {
        ProtoMessageBase.m(NamedMessage.class, DEFAULT_INSTANCE);
    }

    public NamedMessage() {
        this.name = "";
        this.values = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object q(final int n) {
        // Codes are shifted by one: 1 gives 1, 3 the schema, 4 a new message, 5 a builder, 6 the
        // default instance and 7 the parser; 2 or any other code throws a NullPointerException.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
            case 2: {
                return new RawMessageInfo(NamedMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", NamedMessageValue.class, "" });
            }
            case 3: {
                return new NamedMessage();
            }
            case 4: {
                return new GeneratedMessageLiteBuilder(NamedMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return NamedMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser instance = NamedMessage.PARSER;
                if (instance == null) {
                    // The second null check under the class lock keeps two racing threads from
                    // each building a parser.
                    synchronized (NamedMessage.class) {
                        instance = NamedMessage.PARSER;
                        if (instance == null) {
                            instance = new MessageParser(NamedMessage.DEFAULT_INSTANCE);
                            NamedMessage.PARSER = instance;
                        }
                    }
                }
                return instance;
            }
        }
    }

    public final String getName() {
        return this.name;
    }
}
