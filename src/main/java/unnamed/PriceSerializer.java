/*
 * Encodes a Price as a structure with its three elements written in index order. Decoding reads
 * elements in whatever order the decoder reports until it returns -1, then builds the Price from
 * them.
 */
package unnamed;

import com.revenuecat.purchases.models.Price;

/**
 * Writes a RevenueCat {@link Price} as a structure of "formatted" (0), "amountMicros" (1) and
 * "currencyCode" (2), all required, and reads it back.
 */
public final class PriceSerializer implements KSerializer {
    public static final PriceSerializer INSTANCE = new PriceSerializer();
    public static final SerialDescriptor2 descriptor = ClassDescriptorBuilder.build("Price", new SerialDescriptor[0], Scheduler.PRICE_ELEMENTS);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Price price = (Price) value;
        // Each value is written under the element index that deserialize switches on below.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, price.getFormatted());
        output.encodeLongElement(descriptor, 1, price.getAmountMicros());
        output.encodeStringElement(descriptor, 2, price.getCurrencyCode());
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String formatted = null;
        Long amountMicros = null;
        String currencyCode = null;
        StructureDecoder input = decoder.beginStructure(descriptor);
        while (true) {
            // Elements may arrive in any order, and a repeated index overwrites the earlier value;
            // an index other than 0, 1 or 2 goes to throwIllegalStateIndex.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                formatted = input.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                amountMicros = input.decodeLongElement(descriptor, 1);
            } else if (index == 2) {
                currencyCode = input.decodeStringElement(descriptor, 2);
            } else {
                MultiRoleSingleton.throwIllegalStateIndex(index, "Unexpected index: ");
                return null;
            }
        }
        // A missing element throws here, before endStructure.
        Price price = new Price(java.util.Objects.requireNonNull(formatted), java.util.Objects.requireNonNull(amountMicros), java.util.Objects.requireNonNull(currencyCode));
        // endStructure runs only after all three elements were read and the Price was built.
        input.endStructure(descriptor);
        return price;
    }
}
