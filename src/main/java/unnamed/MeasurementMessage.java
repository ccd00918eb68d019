/*
 * A protobuf-lite message holding a name, a description, a timestamp, float and double values and
 * a repeated list of messages of its own type. The presence of each scalar field is tracked in
 * bitField0: setters set its bit, and clear methods unset the bit and restore the default. The
 * repeated list starts as a shared immutable empty list and is copied to a mutable one on the
 * first add. dynamicMethod is the runtime's dispatch point for new instances, builders, the
 * default instance and a lazily created parser.
 */
package unnamed;

import java.util.ArrayList;

public final class MeasurementMessage extends ProtoBase {
    private static volatile MessageParser PARSER;
    private static final MeasurementMessage DEFAULT_INSTANCE = new MeasurementMessage();
    private double doubleValue;
    private float floatValue;
    private ProtoList items = ProtoArrayList.EMPTY;
    /**
     * Presence bits are 1 name, 2 description, 4 timestamp, 8 floatValue and 16 doubleValue. For
     * example, after setName and setTimestamp the value is 1|4 = 5, so hasName and hasTimestamp
     * return true and hasDescription returns false.
     */
    private int bitField0;
    private String name = "";
    private String description = "";
    private long timestamp;

    static {
        // Hands the default instance to ProtoBase once, when the class is initialized.
        ProtoBase.registerDefaultInstance(MeasurementMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilder2 newBuilder() {
        return (ProtoBuilder2) DEFAULT_INSTANCE.createBuilderInstance();
    }

    public final double getDoubleValue() {
        return doubleValue;
    }

    public final ProtoList getItems() {
        return items;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final void setName(String name) {
        // getClass() throws NullPointerException on a null argument before any field changes, so a
        // null name leaves the message as it was.
        name.getClass();
        this.bitField0 |= 1;
        this.name = name;
    }

    public final void setDescription(String description) {
        description.getClass();
        this.bitField0 |= 2;
        this.description = description;
    }

    public final void clearDescription() {
        // -3 is ~2, so the mask clears only the description bit; for bitField0 = 7 the result is
        // 5.
        this.bitField0 &= -3;
        this.description = DEFAULT_INSTANCE.description;
    }

    public final void setTimestamp(long j) {
        this.bitField0 |= 4;
        this.timestamp = j;
    }

    public final void clearTimestamp() {
        this.bitField0 &= -5;
        this.timestamp = 0L;
    }

    public final void setDoubleValue(double d) {
        this.bitField0 |= 16;
        this.doubleValue = d;
    }

    public final void clearDoubleValue() {
        this.bitField0 &= -17;
        this.doubleValue = 0.0;
    }

    public final void addItems(MeasurementMessage measurementMessage) {
        ProtoList protoList = this.items;
        // The current list may be the immutable shared empty list, so a mutable copy replaces it
        // before adding. Later adds reuse that copy.
        if (!((ProtoListBase) protoList).mutable) {
            protoList = GeneratedMessageLite.mutableCopy(protoList);
            this.items = protoList;
        }
        protoList.add(measurementMessage);
    }

    public final void addAllItems(ArrayList values) {
        ProtoList protoList = this.items;
        if (!((ProtoListBase) protoList).mutable) {
            protoList = GeneratedMessageLite.mutableCopy(protoList);
            this.items = protoList;
        }
        ViewModelBase.addAll(values, protoList);
    }

    /**
     * This points back to the shared immutable empty list instead of emptying the current list, so
     * the next add makes a fresh mutable copy.
     */
    public final void clearItems() {
        this.items = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Method codes start at 1, so subtracting 1 maps them to cases 0 to 6. Code 2 and any
        // unknown code reach throw null, which raises NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, 
                        "", 
                        new Object[]{"", "", "", "", "", "", "", MeasurementMessage.class});
            case 3:
                return new MeasurementMessage();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without a lock. Only
                // when it is null is it checked again under the class lock, so one
                // DefaultInstanceParser is stored and then shared.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MeasurementMessage.class) {
                        MessageParser messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                        messageParser = messageParser2;
                    }
                }
                return messageParser;
        }
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasDescription() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 4) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasFloatValue() {
        return (this.bitField0 & 8) != 0;
    }

    public final float getFloatValue() {
        return this.floatValue;
    }

    public final boolean hasDoubleValue() {
        return (this.bitField0 & 16) != 0;
    }
}
