/*
 * Converts WebBillingProductsResponse to and from Encoder and Decoder using one element,
 * product_details. The descriptor is built once at class load and shared by every call.
 * deserialize collects the element and a seen mask for the response constructor, and serialize
 * writes it back with the same child serializer.
 */
package unnamed;

import java.util.List;

public final class WebBillingProductsResponseSerializer implements GeneratedSerializer {

  private static final PluginDescriptor descriptor;

  public static final WebBillingProductsResponseSerializer INSTANCE;

  static {
      WebBillingProductsResponseSerializer serializer = new WebBillingProductsResponseSerializer();
      INSTANCE = serializer;
      // Serial name, this serializer and 1 element slot, filled by product_details just below.
      PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.common.networking.WebBillingProductsResponse", serializer, 1);
      pluginDescriptor.addElement("product_details", false);
      descriptor = pluginDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
      return new KSerializer[]{WebBillingProductsResponse.childSerializers[0]};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
      int index = 0;
      int running = 1;
      PluginDescriptor descriptor = WebBillingProductsResponseSerializer.descriptor;
      StructureDecoder structureDecoder = decoder.beginStructure(descriptor);
      KSerializer[] serializers = WebBillingProductsResponse.childSerializers;
      int seenMask = 0;
      List list = null;
      while(running != 0) {
          // Index 0 is product_details and -1 ends the loop. Any other index goes to
          // throwUnknownField, with null returned if that call comes back.
          index = structureDecoder.decodeElementIndex(descriptor);
          switch(index) {
              case 0: {
                  // The previous value is passed back in, so a repeated product_details is decoded
                  // against it; the element may decode to null.
                  list = (List) structureDecoder.decodeNullableSerializableElement(descriptor, 0, serializers[0], list);
                  seenMask |= 1;
                  break;
              }
              case -1: 
            	  running = 0;
                  continue;
              default: {
            	  MultiRoleSingleton.throwUnknownField(index);
                  return null;
              }
          }
      }
      structureDecoder.endStructure(descriptor);
      // Bit 0 of seenMask is set only if product_details appeared, so input without it passes 0
      // and a null list.
      return new WebBillingProductsResponse(seenMask, list);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
      return WebBillingProductsResponseSerializer.descriptor;
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
      return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
      WebBillingProductsResponse response = (WebBillingProductsResponse)value;
      // getClass() throws NullPointerException for a null value before anything is written.
      response.getClass();
      PluginDescriptor descriptor = WebBillingProductsResponseSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      compositeEncoder.encodeSerializableElement(descriptor, 0, WebBillingProductsResponse.childSerializers[0], response.productDetails);
      compositeEncoder.endStructure(descriptor);
  }
}
