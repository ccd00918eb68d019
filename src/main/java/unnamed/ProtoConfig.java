/*
 * Holds a protocol-buffer style message with a name, a timestamp, flags, a byte payload, two
 * object lists, an int list and two nested messages, around one shared default instance. The
 * message runtime drives it through dynamicMethod, which hands out the schema, new instances,
 * builders, the default instance and a lazily built parser. bitField0 records which optional
 * fields were set, and the message getters fall back to the nested type's default instance instead
 * of returning null.
 */
package unnamed;

import java.util.List;

public final class ProtoConfig extends GeneratedMessageLite {

    private static final ProtoConfig DEFAULT_INSTANCE;
    /**
     * volatile makes a parser written inside the synchronized block visible to threads that read
     * PARSER without taking the lock.
     */
    private static volatile MessageParser PARSER;
    private static final ValueConverter VERIFIER = new LevelValueConverter();

    static {
        // Built once when the class loads and registered under ProtoConfig.class, so newBuilder,
        // getDefaultInstance and dynamicMethod all share this one instance.
        ProtoConfig config = new ProtoConfig();
        DEFAULT_INSTANCE = config;
        ProtoMessage.registerDefaultInstance(ProtoConfig.class, config);
    }

    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }





    private
        int bitField0;
    private
        String name;
    private
        long timestamp;

    private ToggleMessage details;
    private boolean active;
    private boolean flag;
    private boolean visible;

    private ProtoBytes payload = ProtoBytes.EMPTY;

    private ProtoList items;
    private ProtoList sortedItems;
    private ProtoIntList levels;

    private ProtoRecord subMessage;

    /**
     * name starts empty and the lists start as the shared empty list constants, while the numbers
     * and booleans keep Java's defaults of 0 and false.
     */
    public ProtoConfig(){
        this.name = "";
        ProtoList emptyList = ProtoObjectList.EMPTY_LIST;
        this.items = emptyList;
        this.sortedItems = emptyList;
        this.levels =
              IntArrayList2.EMPTY_LIST;
    }




    public ProtoRecord getSubMessage() {
        ProtoRecord recordMsg = this.subMessage;
        return recordMsg == null ? ProtoRecord.getDefaultInstance() :
              recordMsg;
    }


    public boolean isActive() {
        return this.active;
    }

    public boolean isVisible() {
        return this.visible;
    }


    public ToggleMessage getDetails() {
        ToggleMessage toggleMsg = this.details;
        return toggleMsg == null ? ToggleMessage.getDefaultInstance() :
              toggleMsg;
    }


        /**
         * 8 is the fourth bit of bitField0; hasPresence reads bit 1 and hasDetails reads bit 16,
         * so setting the timestamp changes neither of them.
         */
        public void setTimestamp(long timestamp) {
              // Marks the timestamp as set
              bitField0 |= 8;
              this.timestamp = timestamp;
    }

        @Override
        public final Object dynamicMethod(int methodToInvoke) {
            // Keyed on methodToInvoke - 1: code 1 returns the byte 1, 3 the schema info, 4 a new
            // ProtoConfig, 5 a builder, 6 the default instance and 7 the parser; 2 and any other
            // code reach throw null, which raises a NullPointerException.
            switch (methodToInvoke - 1) {
                case 0:
                    return (byte) 1;
                    case 2:
                        // The thirteen entries go unchanged, with DEFAULT_INSTANCE and the info
                        // string, into RawSchemaInfo, and ValueVerifier.INSTANCE is the ninth
                        // entry.
                        Object[] args = new Object[]{
                               "",
                               "",
                               "",
                               "",
                               "",
                               "",
                               "",
                               "",
                               ValueVerifier.INSTANCE,
                               "",
                               "",
                               "",
                               ""
                        };
                        String info = "";
                        ProtoConfig def = DEFAULT_INSTANCE;
                        return new RawSchemaInfo(def, info, args);
                    case 3:
                        return new ProtoConfig();
                    case 4:
                        return new ProtoConfigBuilder(DEFAULT_INSTANCE);
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        // Lazily creates the parser with double-checked locking
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            synchronized (ProtoConfig.class) {
                                // Reading PARSER again under the lock keeps two threads that both
                                // saw null from each building and storing a parser.
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    default:
                        throw null;
                }

        }

      public boolean hasPresence() {
            return (bitField0 & 1) != 0;
      }

        public ProtoBytes getPayload() {
            return this.payload;
        }

        public boolean getFlag() {
            return this.flag;
        }

        public String getName() {
            return this.name;
        }

        public long getTimestamp() {
            return this.timestamp;
        }

        public ProtoList getItems() {
           return this.items;
      }

        public ProtoList getSortedItems() {
            return this.sortedItems;
    }

        public List getLevelsList() {
            // Each call wraps the current levels list and VERIFIER in a new ConvertingList, so
            // repeated calls return distinct list objects.
            return new ConvertingList(this.levels, VERIFIER);
    }


      public boolean hasDetails() {
            return (this.bitField0 & 16) != 0;
      }


}
