/*
 * Converts ChecksumData to and from a structure of two elements. Element 0 is the algorithm,
 * handled by the first child serializer of ChecksumData, and element 1 is the value string. The
 * static block builds the descriptor once, and every call then shares it to map element names to
 * indices. Decoding accepts the elements in whatever order the decoder reports them and records
 * which ones arrived in a bitmask. That mask is passed to the ChecksumData constructor together
 * with the decoded fields.
 */
package unnamed;

public final class ChecksumSerializer implements GeneratedSerializer {
    public static final ChecksumSerializer INSTANCE = new ChecksumSerializer();
    private static final PluginDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The descriptor links back to INSTANCE and declares two elements. The addElement calls
        // that follow fix the indices in their order, algo as 0 and value as 1, and false marks
        // neither element as optional.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.models.Checksum", INSTANCE, 2);
        pluginDescriptor.addElement("algo", false);
        pluginDescriptor.addElement("value", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor indices, so the algorithm serializer comes
        // first and the string serializer second.
        return new KSerializer[]{ChecksumData.CHILD_SERIALIZERS[0], StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginDescriptor pluginDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(pluginDescriptor);
        KSerializer[] kSerializerArr = ChecksumData.CHILD_SERIALIZERS;
        // z keeps the loop running and i collects the elements seen: bit 1 for algo and bit 2 for
        // value. A payload holding both elements therefore yields 3.
        int z = 1;
        int i = 0;
        ChecksumAlgorithm algorithm = null;
        String str = null;
        while (z != 0) {
            int decodeElementIndex = structure.decodeElementIndex(pluginDescriptor);
            // An index of -1 means the structure has no more elements, so the loop ends by
            // clearing z.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        str = structure.decodeStringElement(pluginDescriptor, 1);
                        i |= 2;
                        continue;
                    }
                    // Any index other than -1, 0 or 1 is reported as an unknown field. The return
                    // below is reached only if that call returns normally.
                    MultiRoleSingleton.throwUnknownField(decodeElementIndex);
                    return null;
                }
                // The previously decoded algorithm, or null, is passed as the old value for the
                // element.
                algorithm = (ChecksumAlgorithm) structure.decodeSerializableElement(pluginDescriptor, 0, kSerializerArr[0], algorithm);
                i |= 1;
                continue;
            }
            z = 0;
        }
        structure.endStructure(pluginDescriptor);
        return new ChecksumData(i, algorithm, str);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChecksumData checksumData = (ChecksumData) obj;
        // Forces a NullPointerException on null input before the structure is opened.
        checksumData.getClass();
        PluginDescriptor pluginDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginDescriptor);
        composite.encodeSerializableElement(pluginDescriptor, 0, ChecksumData.CHILD_SERIALIZERS[0], checksumData.algorithm);
        composite.encodeStringElement(pluginDescriptor, 1, checksumData.value);
        composite.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }
}
