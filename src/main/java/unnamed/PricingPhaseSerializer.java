/*
 * Serializer for PricingPhase with four elements in a fixed order: billing period, recurrence
 * mode, an optional billing cycle count and a price. serialize writes all four inside one
 * structure, while deserialize reads element indices until it gets -1 and then builds the object.
 */
package unnamed;

import com.revenuecat.purchases.models.Price;

import java.util.Objects;

public final class PricingPhaseSerializer implements KSerializer {
    public static final PricingPhaseSerializer INSTANCE = new PricingPhaseSerializer();
    /**
     * Made nullable because billingCycleCount is the only element allowed to be null.
     */
    public static final KSerializer integerSerializer = Objects2.nullable(IntSerializer.INSTANCE);

    @Override
    public void serialize(Encoder encoder, Object object) {
        PricingPhase value = (PricingPhase)object;

        // Indices 0 to 3 must match the element order in descriptor, and deserialize uses the same
        // indices.
        CompositeEncoder output = encoder.beginStructure(this.getDescriptor());
        output.encodeSerializableElement(PricingPhaseSerializer.descriptor, 0, BillingPeriodSerializer.INSTANCE, value.billingPeriod);
        output.encodeSerializableElement(PricingPhaseSerializer.descriptor, 1, RecurrenceModeSerializer.INSTANCE, value.recurrenceMode);
        output.encodeSerializableElement(PricingPhaseSerializer.descriptor, 2, PricingPhaseSerializer.integerSerializer, value.billingCycleCount);
        output.encodeSerializableElement(PricingPhaseSerializer.descriptor, 3, PriceSerializer.INSTANCE, value.price);
        output.endStructure(this.getDescriptor());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        BillingPeriod billingPeriod = null;
        RecurrenceType recurrenceType = null;
        Integer billingCycleCount = null;
        Price price = null;
        StructureDecoder input = decoder.beginStructure(this.getDescriptor());

        // Elements are taken in whatever order the decoder reports them, and a repeated index
        // overwrites the earlier value.
        boolean complete = false;
        while (!complete) {
            int index = input.decodeElementIndex(PricingPhaseSerializer.descriptor);

            // A known index leaves through break section and loops again, while an unknown index
            // breaks out of section2 to the error call below.
            section:
            {
                section2:
                {
                    switch (index) {
                        case -1: {
                            complete = true;
                            break;
                        }

                        case 0: {
                            billingPeriod = (BillingPeriod)input.decodeSerializableElement(PricingPhaseSerializer.descriptor, 0, BillingPeriodSerializer.INSTANCE, null);
                            break;
                        }

                        case 1: {
                            recurrenceType = (RecurrenceType)input.decodeSerializableElement(PricingPhaseSerializer.descriptor, 1, RecurrenceModeSerializer.INSTANCE, null);
                            break;
                        }

                        case 2: {
                            billingCycleCount = (Integer)input.decodeSerializableElement(PricingPhaseSerializer.descriptor, 2, PricingPhaseSerializer.integerSerializer, null);
                            break;
                        }

                        case 3: {
                            price = (Price)input.decodeSerializableElement(PricingPhaseSerializer.descriptor, 3, PriceSerializer.INSTANCE, null);
                            break;
                        }

                        default: {
                            break section2;
                        }

                    }

                    break section;
                }

                // Reports an unknown index through throwIllegalStateIndex; if that call returns,
                // deserialize returns null.
                MultiRoleSingleton.throwIllegalStateIndex(index, "Unexpected index: ");
                return null;
            }
        }

        // requireNonNull throws NullPointerException when billing period, recurrence type or price
        // never appeared in the input, so only billingCycleCount may stay null.
        PricingPhase pricingPhase = new PricingPhase(Objects.requireNonNull(billingPeriod), Objects.requireNonNull(recurrenceType), billingCycleCount, Objects.requireNonNull(price));
        input.endStructure(this.getDescriptor());
        return pricingPhase;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return PricingPhaseSerializer.descriptor;
    }

    public static final SerialDescriptor2 descriptor = ClassDescriptorBuilder.build("PricingPhase", new SerialDescriptor[0], Scheduler.PRICING_PHASE_ELEMENTS);
}
