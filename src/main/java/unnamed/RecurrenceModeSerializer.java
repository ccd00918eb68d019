/*
 * Serializes a RecurrenceType as a structure with one string element, name, which holds the enum
 * constant's name. Deserialization reads it back through valueOf.
 */
package unnamed;

public final class RecurrenceModeSerializer implements KSerializer {
    public static final RecurrenceModeSerializer INSTANCE = new RecurrenceModeSerializer();
    public static final SerialDescriptor2 descriptor;

    static {
        SerialDescriptor[] typeParams = new SerialDescriptor[0];
        if (StringIndexUtils.isBlank("RecurrenceMode")) {
            ModeSwitcher.failIllegalArgument("Blank serial names are prohibited");
        }
        ElementRegistry builder = new ElementRegistry("RecurrenceMode");
        builder.addElement("name", StringSerializer.b);
        // The element count comes from the builder, here 1.
        descriptor = new SerialDescriptor2("RecurrenceMode", StructureKinds.CLASS, builder.elementNames.size(), ByteArrayUtils.toList(typeParams), builder);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String name = "";
        StructureDecoder dec = decoder.beginStructure(descriptor);
        // Elements are read until index -1, and any index other than 0 is handed to
        // throwIllegalStateIndex.
        do {
            int index = dec.decodeElementIndex(descriptor);
            if (index == -1) break;
            if (index != 0) {
                MultiRoleSingleton.throwIllegalStateIndex(index, "Unexpected index: ");
                return null;
            }
            name = dec.decodeStringElement(descriptor, 0);
        } while (true);
        // With no name element, name stays empty and valueOf throws IllegalArgumentException
        // before endStructure runs. An unknown name does the same.
        RecurrenceType value = RecurrenceType.valueOf(name);
        dec.endStructure(descriptor);
        return value;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RecurrenceType mode = (RecurrenceType) value;
        // A null value throws here, before any output is written.
        mode.getClass();
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        enc.encodeStringElement(descriptor, 0, mode.name());
        enc.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
