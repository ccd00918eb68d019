/*
 * Converts a WebBillingProduct to and from a structured encoding, using a six-element descriptor
 * that the static block builds once. deserialize reads elements in whatever order the decoder
 * reports them and records each index it sees as a bit in a mask; the mask goes into the
 * WebBillingProduct constructor along with the values. serialize writes the three required
 * strings, writes the two optional strings only when they are non-null or defaults must be
 * encoded, and then writes the purchase options map. The element indexes 0 to 5 must match across
 * the descriptor, childSerializers, deserialize and serialize.
 */
package unnamed;

import java.util.Map;

/**
 * Serializer of {@link WebBillingProduct}: elements "identifier" (0), "product_type" (1), "title"
 * (2), "description" (3, optional), "default_purchase_option_id" (4, optional) and
 * "purchase_options" (5, purchase options by id).
 */
public final class ProductDetailsSerializer implements GeneratedSerializer {
    public static final ProductDetailsSerializer INSTANCE = new ProductDetailsSerializer();
    private static final PluginDescriptor descriptor;
    /**
     * Maps each purchase option id (the string key) to its option. childSerializers, deserialize
     * and serialize all use this one serializer for element 5.
     */
    private static final KSerializer purchaseOptionsSerializer = new MapTypeSerializer(StringSerializer.INSTANCE, WebBillingPurchaseOptionSerializer.INSTANCE);

    static {
        // The serial name and the element count of 6 are fixed here, and the addElement calls
        // below must add exactly that many elements, in index order. The boolean marks the
        // elements that may be absent: description and default_purchase_option_id.
        descriptor = new PluginDescriptor("com.revenuecat.purchases.common.networking.WebBillingProductResponse", INSTANCE, 6);
        descriptor.addElement("identifier", false);
        descriptor.addElement("product_type", false);
        descriptor.addElement("title", false);
        descriptor.addElement("description", true);
        descriptor.addElement("default_purchase_option_id", true);
        descriptor.addElement("purchase_options", false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One nullable string serializer serves both optional elements, 3 and 4, and the order of
        // the array matches the element indexes.
        KSerializer optionalString = Objects2.nullable(StringSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, optionalString, optionalString, purchaseOptionsSerializer};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        String identifier = null;
        String productType = null;
        String title = null;
        String description = null;
        String defaultPurchaseOptionId = null;
        Map purchaseOptions = null;
        // Bit i is set when element i is read. For example, reading identifier, title and
        // purchase_options gives 1|4|32 = 37, and the constructor receives this mask so it can
        // tell which elements were absent.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            switch (index) {
                // The decoder returns -1 at the end of the structure, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    identifier = structure.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    productType = structure.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    title = structure.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The current value is passed in as the previous one, so a repeated element is
                    // decoded with the earlier value at hand.
                    description = (String) structure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, description);
                    seen |= 8;
                    break;
                case 4:
                    defaultPurchaseOptionId = (String) structure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, defaultPurchaseOptionId);
                    seen |= 16;
                    break;
                case 5:
                    purchaseOptions = (Map) structure.decodeSerializableElement(desc, 5, purchaseOptionsSerializer, purchaseOptions);
                    seen |= 32;
                    break;
                default:
                    // An index outside 0..5 goes to throwUnknownField, and the return after it is
                    // reached only if that call returns.
                    MultiRoleSingleton.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the loop ends on -1.
        structure.endStructure(desc);
        return new WebBillingProduct(seen, identifier, productType, title, description, defaultPurchaseOptionId, purchaseOptions);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WebBillingProduct product = (WebBillingProduct) obj;
        PluginDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        structure.encodeStringElement(desc, 0, product.identifier);
        structure.encodeStringElement(desc, 1, product.productType);
        structure.encodeStringElement(desc, 2, product.title);
        // When defaults are not forced, a null description is left out entirely instead of being
        // written as null.
        if (structure.shouldEncodeElementDefault(desc) || product.description != null) {
            structure.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, product.description);
        }
        if (structure.shouldEncodeElementDefault(desc) || product.defaultPurchaseOptionId != null) {
            structure.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, product.defaultPurchaseOptionId);
        }
        // purchase_options is always written, with no null check on the map.
        structure.encodeSerializableElement(desc, 5, purchaseOptionsSerializer, product.purchaseOptions);
        structure.endStructure(desc);
    }
}
