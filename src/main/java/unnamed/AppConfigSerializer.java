/*
 * Converts AppConfig objects to and from a structured encoding with two elements, colors at index
 * 0 and fonts at index 1, both marked required. The static block builds the one shared instance
 * and the descriptor that every method passes to the encoder or decoder. The element serializers
 * come from AppConfig.SERIALIZERS, so their order there must match the indices used here.
 */
package unnamed;

import java.util.Map;

public final class AppConfigSerializer implements GeneratedSerializer {
   public static final AppConfigSerializer INSTANCE;
   private static final PluginDescriptor descriptor;

   static {
      AppConfigSerializer serializer = new AppConfigSerializer();
      INSTANCE = serializer;
      // The count 2 matches the two addElement calls below, and false marks each element as
      // required.
      PluginDescriptor desc = new PluginDescriptor("com.revenuecat.purchases.UiConfig.AppConfig", serializer, 2);
      desc.addElement("colors", false);
      desc.addElement("fonts", false);
      descriptor = desc;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginDescriptor desc = descriptor;
      StructureDecoder compositeDecoder = decoder.beginStructure(desc);
      KSerializer[] serializers = AppConfig.SERIALIZERS;
      // Bit 1 records that colors was read and bit 2 that fonts was read, so input holding only
      // fonts gives a mask of 2, which then goes to the AppConfig constructor.
      int mask = 0;
      boolean loop = true;
      Map colors = null;
      Map fonts = null;
      while (loop) {
         // An index of -1 means the decoder has no more elements; any index other than -1, 0 or 1
         // is reported as an unknown field.
         int idx = compositeDecoder.decodeElementIndex(desc);
         if (idx != -1) {
            if (idx != 0) {
               if (idx != 1) {
                  ErrorReporter.throwUnknownField(idx);
                  return null;
               }
               // The value read so far is passed back in, so a repeated element is decoded against
               // its earlier value.
               fonts = (Map) compositeDecoder.decodeSerializableElement(desc, 1, serializers[1], fonts);
               mask |= 2;
            } else {
               colors = (Map) compositeDecoder.decodeSerializableElement(desc, 0, serializers[0], colors);
               mask |= 1;
            }
         } else {
            loop = false;
         }
      }
      compositeDecoder.endStructure(desc);
      return new AppConfig(mask, colors, fonts);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = AppConfig.SERIALIZERS;
      return new KSerializer[]{serializers[0], serializers[1]};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AppConfig config = (AppConfig) value;
      // getClass() throws on a null value before anything is written.
      config.getClass();
      PluginDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      KSerializer[] serializers = AppConfig.SERIALIZERS;
      compositeEncoder.encodeSerializableElement(desc, 0, serializers[0], config.colors);
      compositeEncoder.encodeSerializableElement(desc, 1, serializers[1], config.fonts);
      compositeEncoder.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return new KSerializer[0];
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
