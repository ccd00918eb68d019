/*
 * Generated lite protobuf message with a bit field and three int fields holding enum numbers. The
 * getters turn stored numbers into 1-based constants, and unknown numbers read as 1. dynamicMethod
 * answers the protobuf runtime's requests for the schema, a new instance, a builder, the default
 * instance and the parser, and the default instance is registered when the class loads.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessageLite {
  private static final ProtoSettings DEFAULT_INSTANCE;
  private static volatile ProtoParser PARSER = null;
  private int flagBits;
  private int countType;
  private int typeValue;
  private int orderingValue;

  /**
   * The mapping is 0 to 1, 1 to 2, 2 to 3, and anything else to 0, which the check below turns
   * into 1. A stored 7 therefore reads as 1.
   */
  public final int getType() {
    int val = this.typeValue;
    int ret;
    if (val != 0) {
      if (val != 1) {
        if (val != 2) {
          ret = 0;
        } else {
          ret = 3;
        }
      } else {
        ret = 2;
      }
    } else {
      ret = 1;
    }

    if (ret == 0) {
      ret = 1;
    }

    return ret;
  }

  public final int getCount() {
    // The stored number is mapped by shiftOrdinal, and a result of 0 is reported as 1.
    int shifted = AchievementClientBase.shiftOrdinal(this.countType);
    return shifted == 0 ? 1 : shifted;
  }

  public final int getOrdering() {
    // Uses the same mapping as getType: 0, 1 and 2 give 1, 2 and 3, and other values give 1.
    int val = this.orderingValue;
    int ret;
    if (val != 0) {
      if (val != 1) {
        if (val != 2) {
          ret = 0;
        } else {
          ret = 3;
        }
      } else {
        ret = 2;
      }
    } else {
      ret = 1;
    }

    if (ret == 0) {
      ret = 1;
    }

    return ret;
  }

  // Runtime operations of the lite message, selected by a 1-based index.
  @Override
  public final Object dynamicMethod(int method) {
      // Indexes 1, 3, 4, 5, 6 and 7 each return something. Any other index, including 2, reaches
      // throw null, which raises NullPointerException.
      switch (method - 1) {
          case 0:
              return (byte) 1;
          case 2:
              Object[] objs = new Object[]{"", "", EnumVerifier.INSTANCE, "", EnumVerifier.INSTANCE, "", EnumVerifier.INSTANCE};
              return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objs);
          case 3:
              return new ProtoSettings();
          case 4:
              return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
          case 5:
              return DEFAULT_INSTANCE;
          case 6:
              // The parser is created lazily with double-checked locking on the class. The
              // volatile field makes the finished parser visible to other threads.
              ProtoParser parser = PARSER;
            if (parser == null) {
                synchronized(ProtoSettings.class) {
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
  }

  static {
      GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE = new ProtoSettings());
  }
}
