/*
 * A kotlinx.serialization serializer for SizeConstraint.Fill, whose two fields, min and max, are
 * optional and nullable SizeBound values. A single INSTANCE and its descriptor are built once in
 * the static initializer. deserialize reads the fields in any order and records the ones it saw as
 * bits in a mask that it passes to the constructor. serialize writes a field only when it is
 * non-null or when the format asks for default values.
 */
package unnamed;

public final class SizeConstraintFillSerializer implements GeneratedSerializer {
    public static final SizeConstraintFillSerializer INSTANCE;
    private static final PluginDescriptor descriptor;

    static {
        SizeConstraintFillSerializer sizeConstraintFillSerializer = new SizeConstraintFillSerializer();
        INSTANCE = sizeConstraintFillSerializer;
        // The descriptor is declared with two elements, and passing true to addElement marks each
        // one optional, so input may leave it out.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.properties.SizeConstraint.Fill", sizeConstraintFillSerializer, 2);
        pluginDescriptor.addElement("min", true);
        pluginDescriptor.addElement("max", true);
        descriptor = pluginDescriptor;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        SizeBoundSerializer serializer = SizeBoundSerializer.INSTANCE;
        // The order follows element indexes 0 for min and 1 for max; the nullable wrappers accept
        // an explicit null.
        return new KSerializer[]{Objects2.nullable(serializer), Objects2.nullable(serializer)};
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        PluginDescriptor serialDesc = SizeConstraintFillSerializer.descriptor;
        StructureDecoder composite = decoder.beginStructure(serialDesc);
        SizeBound min = null;
        SizeBound max = null;
        int iElementIndex = 0;
        boolean continueLoop = true;
        while (continueLoop) {
            // -1 is the kotlinx.serialization marker for no more elements, which ends the loop.
            int index = composite.decodeElementIndex(serialDesc);
            if (index == -1) {
                continueLoop = false;
            } else if (index == 0) {
                // The current min is passed as the previous value for the case where the same key
                // appears twice.
                min = (SizeBound) composite.decodeSerializableElement(serialDesc, 0, Objects2.nullable(SizeBoundSerializer.INSTANCE), min);
                // Bit 1 marks min and bit 2 marks max: input with only max gives mask 2, and input
                // with both gives 3.
                iElementIndex |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 is reported as an unknown field.
                    MultiRoleSingleton.throwUnknownField(index);
                    return null;
                }
                max = (SizeBound) composite.decodeSerializableElement(serialDesc, 1, Objects2.nullable(SizeBoundSerializer.INSTANCE), max);
                iElementIndex |= 2;
            }
        }
        composite.endStructure(serialDesc);
        return new SizeConstraintFill(iElementIndex, min, max);
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        SizeConstraintFill sizeConstraintFill = (SizeConstraintFill) obj;
        PluginDescriptor serialDesc = SizeConstraintFillSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A null min is written only when the format asks for defaults. For example, with min null
        // and max set, only max is written.
        if (output.shouldEncodeElementDefault(serialDesc) || sizeConstraintFill.min != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, SizeBoundSerializer.INSTANCE, sizeConstraintFill.min);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || sizeConstraintFill.max != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, SizeBoundSerializer.INSTANCE, sizeConstraintFill.max);
        }
        output.endStructure(serialDesc);
    }
}
