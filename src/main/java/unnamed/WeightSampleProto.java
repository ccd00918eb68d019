/*
 * A protobuf-lite message with six fields: a timestamp, a label, a note, an event time, a ratio
 * and a double value. A bit in bitField0 records which fields were set: timestamp 1, label 2, note
 * 4, event time 8, ratio 16 and value 32. The has methods read these bits, and the setters and
 * clear methods change them together with the value. q answers the runtime's numbered requests
 * with the shared default instance, new instances, builders and a parser created on first use.
 */
package unnamed;

public final class WeightSampleProto extends GeneratedMessageLite {
    /**
     * Built once in the static block and registered; it is the template for builders and the
     * parser, and it supplies the note that clearNote restores.
     */
    private static final WeightSampleProto DEFAULT_INSTANCE;
    /**
     * volatile, so that the double-checked creation in q publishes a fully built parser to other
     * threads.
     */
    private static volatile ProtoParser PARSER;
    /**
     * Presence bits, one per field, because a field's value alone cannot tell an unset field from
     * one set to its default.
     */
    private int bitField0;
    private long eventTime;
    private String label = "";
    private String note = "";
    private float ratio;
    private long timestamp;
    private double value;

    static {
        WeightSampleProto weightSampleProto = new WeightSampleProto();
        DEFAULT_INSTANCE = weightSampleProto;
        GeneratedMessageLite.registerDefaultInstance(WeightSampleProto.class, weightSampleProto);
    }

    public static ProtoMessageBuilder newBuilder() {
        // Builders start from the default instance, so every field begins unset and at its default
        // value.
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasNote() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getNote() {
        return this.note;
    }

    public final boolean hasEventTime() {
        return (this.bitField0 & 8) != 0;
    }

    public final long getEventTime() {
        return this.eventTime;
    }

    public final boolean hasRatio() {
        return (this.bitField0 & 0x10) != 0;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final boolean hasValue() {
        return (this.bitField0 & 0x20) != 0;
    }

    public final double getValue() {
        return this.value;
    }

    public final void setTimestamp(long j) {
        this.bitField0 |= 1;
        this.timestamp = j;
    }

    public final void setLabel(String value) {
        // Forces a null check, so a null label throws NullPointerException before the presence bit
        // or the field changes.
        value.getClass();
        this.bitField0 |= 2;
        this.label = value;
    }

    public final void setNote(String value) {
        this.bitField0 |= 4;
        this.note = value;
    }

    public final void clearNote() {
        // -5 has every bit set except 4, so only the note's presence bit is cleared.
        this.bitField0 &= -5;
        this.note = DEFAULT_INSTANCE.note;
    }

    public final void setEventTime(long j) {
        this.bitField0 |= 8;
        this.eventTime = j;
    }

    public final void clearEventTime() {
        // -9 clears only bit 8, the event time's presence bit, and the value goes back to 0.
        this.bitField0 &= -9;
        this.eventTime = 0;
    }

    public final void setValue(double value) {
        this.bitField0 |= 0x20;
        this.value = value;
    }

    public final void clearValue() {
        // -33 clears only bit 32, the value's presence bit, and the value goes back to 0.0.
        this.bitField0 &= -33;
        this.value = 0.0d;
    }

    @Override
    public final Object q(int method) {
        // Shifts method down by one. Method 1 returns the byte 1, 3 the message info, 4 a new
        // instance, 5 a new builder, 6 the default instance and 7 the parser. Method 2 and any
        // other number reach throw null, which throws NullPointerException.
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 6) {
                                // Double-checked locking: the field is read again under the class
                                // lock, so at most one parser is ever created.
                                ProtoParser parser = PARSER;
                                if (parser == null) {
                                    synchronized (WeightSampleProto.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new ProtoParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new WeightSampleProto();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
