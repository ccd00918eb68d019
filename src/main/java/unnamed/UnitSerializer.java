/*
 * Serializes the Unit singleton by delegating to a SingletonSerializer named kotlin.Unit.
 * deserialize lets the delegate consume the input and then returns UnitValue.UNIT.
 */
package unnamed;

public final class UnitSerializer implements KSerializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    public final SingletonSerializer serializer = new SingletonSerializer(UnitValue.UNIT, "kotlin.Unit");

    @Override
    public final Object deserialize(Decoder decoder) {
        this.serializer.deserialize(decoder);
        return UnitValue.UNIT;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UnitValue value = (UnitValue) obj;
        // Calling getClass() rejects a null value with a NullPointerException before anything is
        // encoded.
        value.getClass();
        this.serializer.serialize(encoder, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.serializer.getDescriptor();
    }
}
