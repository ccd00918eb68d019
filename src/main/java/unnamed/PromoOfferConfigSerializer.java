/*
 * Reads and writes a PromoOfferConfig as a structure with one string element, offer_id, using a
 * descriptor built once in the static block. deserialize loops over element indexes until it gets
 * -1, stores offer_id when index 0 appears, and passes any other index to throwUnknownField.
 * serialize writes offer_id at index 0.
 */
package unnamed;

public final class PromoOfferConfigSerializer implements GeneratedSerializer {
	public static final PromoOfferConfigSerializer INSTANCE;
	private static final PluginDescriptor descriptor;


	@Override
	public final Object deserialize(Decoder decoder) {
		PluginDescriptor descriptor2 = descriptor;
		StructureDecoder decoder2 = decoder.beginStructure(descriptor2);
		String offerId = null;
		boolean get = true;
		int element = 0;
		while (get) {
			int index = decoder2.decodeElementIndex(descriptor2);
			if (index == -1) {
				get = false;
			} else if (index == 0) {
				offerId = decoder2.decodeStringElement(descriptor2, 0);
				// Bit 0 records that offer_id was read; the constructor receives this mask with
				// the value, so an empty structure yields mask 0 and a null offerId.
				element |= 1;
			} else {
				MultiRoleSingleton.throwUnknownField(index);
				return null;
			}
		}

		decoder2.endStructure(descriptor2);
		return new PromoOfferConfig(element, offerId);
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Holds one string serializer, in element order, for offer_id.
		return new KSerializer[]{StringSerializer.INSTANCE};
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		PromoOfferConfig config = (PromoOfferConfig) obj;
		config.getClass();
		PluginDescriptor descriptor2 = descriptor;
		CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);
		encoder2.encodeStringElement(descriptor2, 0, config.offerId);
		encoder2.endStructure(descriptor2);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		PromoOfferConfigSerializer serializer = new PromoOfferConfigSerializer();
		INSTANCE = serializer;
		PluginDescriptor serialDescriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.common.PromoOfferConfig", serializer, 1);
		// offer_id becomes element 0, the index that both deserialize and serialize use.
		serialDescriptor.addElement("offer_id", false);
		descriptor = serialDescriptor;
	}
}
