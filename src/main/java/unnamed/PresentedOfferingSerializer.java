/*
 * Encodes and decodes PresentedOfferingContext as a structure of three elements: a required
 * offering identifier string, a nullable placement identifier string and a nullable targeting
 * context. Both nullable elements use serializers wrapped by Objects2.nullable in the static
 * block. deserialize accepts elements in whatever order the decoder reports them and then builds
 * the object. serialize writes all three elements.
 */
package unnamed;

import com.revenuecat.purchases.PresentedOfferingContext;

public final class PresentedOfferingSerializer implements KSerializer {
    public static final PresentedOfferingSerializer INSTANCE = new PresentedOfferingSerializer();
    public static final KSerializer offeringIdSerializer;
    public static final KSerializer offeringSerializer;
    public static final SerialDescriptor2 descriptor;

    static {
        offeringIdSerializer = (KSerializer) Objects2.nullable(StringSerializer.INSTANCE);
        offeringSerializer = (KSerializer) Objects2.nullable((KSerializer) TargetingContextSerializer.INSTANCE);
        // Elements are indexed offeringIdentifier 0, placementIdentifier 1 and targetingContext 2. serialize and deserialize must
        // keep the same indices.
        descriptor = ClassDescriptorBuilder.build("PresentedOfferingContext",
                new SerialDescriptor[0], Scheduler.CONTEXTUAL);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor2 desc = descriptor;
        StructureDecoder dec = decoder.beginStructure(desc);
        // These are the defaults for elements the decoder never reports: the identifier starts as
        // an empty string and the other two stay null. For example, input holding only element 0
        // with value main yields PresentedOfferingContext(main, null, null).
        String id = "";
        PresentedOfferingContext.TargetingContext offering = null;
        String offeringId = null;
        // Read elements until the decoder signals the end with -1
        while (true) {
            int index = dec.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        offering = (PresentedOfferingContext.TargetingContext) dec.decodeNullableSerializableElement(
                                desc, 2, offeringSerializer, null);
                    } else {
                        // Any index other than -1, 0, 1 or 2 is passed to throwIllegalStateIndex,
                        // and the null return follows that call.
                        MultiRoleSingleton.throwIllegalStateIndex(index, "Unexpected index: ");
                        return null;
                    }
                } else {
                    // Despite its name, offeringId holds element 1, the placement identifier, and
                    // becomes the constructor's second argument.
                    offeringId = (String) dec.decodeNullableSerializableElement(
                            desc, 1, offeringIdSerializer, null);
                }
            } else {
                id = dec.decodeStringElement(desc, 0);
            }
        }
        PresentedOfferingContext obj = new PresentedOfferingContext(id, offeringId, offering);
        dec.endStructure(desc);
        return obj;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PresentedOfferingContext value = (PresentedOfferingContext) obj;
        // getClass rejects a null value with NullPointerException before any output is written.
        value.getClass();
        SerialDescriptor2 desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        enc.encodeStringElement(desc, 0, value.getOfferingIdentifier());
        enc.encodeNullableSerializableElement(desc, 1, offeringIdSerializer, value.getPlacementIdentifier());
        enc.encodeNullableSerializableElement(desc, 2, offeringSerializer, value.getTargetingContext());
        enc.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
