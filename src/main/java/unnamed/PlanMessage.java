/*
 * Protocol-buffer-lite style message with an optional PlanDetail and a list of items; the static
 * block creates the one default instance and registers it through ProtoMessageBase.m, and q
 * answers the base class's numbered requests for instances, builder, schema info and parser.
 */
package unnamed;

import java.util.List;

public final class PlanMessage extends ProtoMessageBase {
    private static final PlanMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private PlanDetail detail_;
    /**
     * Starts as the shared ProtoArrayList.EMPTY, so a fresh message's getItems returns that
     * object.
     */
    private ProtoList items_ = ProtoArrayList.EMPTY;

    static {
        PlanMessage planMessage = new PlanMessage();
        DEFAULT_INSTANCE = planMessage;
        ProtoMessageBase.m(PlanMessage.class, planMessage);
    }

    @Override
    public final Object q(int i) {
        // Codes are 1-based: i = 7 gives 6, the parser; i = 2 or any code outside 1 to 7 reaches
        // throw null, a NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ProfileMessage.class, ""};
            PlanMessage planMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(planMessage, "", objArr);
        } else if (i2 == 3) {
            return new PlanMessage();
        } else {
            if (i2 == 4) {
                return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                if (i2 != 6) {
                    throw null;
                }
                // Double-checked locking on the volatile PARSER builds a single parser even when
                // threads race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PlanMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public final List getItems() {
        return this.items_;
    }

    public final PlanDetail getDetail() {
        PlanDetail detail = this.detail_;
        // Never null: an unset detail reads as PlanDetail's default instance.
        return detail == null ? PlanDetail.getDefaultInstance() : detail;
    }
}
