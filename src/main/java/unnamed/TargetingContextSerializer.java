/*
 * Serializes a RevenueCat TargetingContext, writing revision as an int and ruleId as a string.
 * Deserialize reads the elements in whatever order the decoder yields them, then builds the
 * context once both have been seen.
 */
package unnamed;

import com.revenuecat.purchases.PresentedOfferingContext;

/**
 * Writes a RevenueCat {@link PresentedOfferingContext.TargetingContext} as a structure of
 * "revision" (0) and "ruleId" (1), both required, and reads it back.
 */
public final class TargetingContextSerializer implements KSerializer {
    public static final TargetingContextSerializer INSTANCE = new TargetingContextSerializer();
    public static final SerialDescriptor2 descriptor = ClassDescriptorBuilder.build("TargetingContext", new SerialDescriptor[0], Scheduler.TARGETING_CONTEXT_ELEMENTS);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PresentedOfferingContext.TargetingContext context = (PresentedOfferingContext.TargetingContext) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(0, context.getRevision(), descriptor);
        output.encodeStringElement(descriptor, 1, context.getRuleId());
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Boxed and null until read, so a missing element can be detected after the loop.
        Integer revision = null;
        String ruleId = null;
        StructureDecoder input = decoder.beginStructure(descriptor);
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 marks the end of the structure's elements.
            if (index == -1) {
                break;
            } else if (index == 0) {
                revision = input.decodeIntElement(descriptor, 0);
            } else if (index == 1) {
                ruleId = input.decodeStringElement(descriptor, 1);
            } else {
                // An index other than 0 or 1 is handed to throwIllegalStateIndex; the null return
                // is reached only if that call comes back.
                MultiRoleSingleton.throwIllegalStateIndex(index, "Unexpected index: ");
                return null;
            }
        }
        // requireNonNull throws NullPointerException when either element was absent; the context
        // is built before endStructure is called.
        PresentedOfferingContext.TargetingContext context = new PresentedOfferingContext.TargetingContext(java.util.Objects.requireNonNull(revision), java.util.Objects.requireNonNull(ruleId));
        input.endStructure(descriptor);
        return context;
    }
}
