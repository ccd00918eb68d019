/*
 * Reads and writes AppConfigFonts with kotlinx.serialization. The static block builds one shared
 * descriptor with a single element named android. serialize writes that element through the first
 * entry of AppConfigFonts.childSerializers. deserialize reads it back with the same serializer and
 * passes a presence bitmask to the AppConfigFonts constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FontsConfigSerializer implements GeneratedSerializer {
    public static final FontsConfigSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
       FontsConfigSerializer serializer = new FontsConfigSerializer();
       INSTANCE = serializer;
       PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.UiConfig.AppConfig.FontsConfig", serializer, 1);
       // The false flag marks android as not optional in the descriptor.
       pluginDescriptor.addElement("android", false);
       descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
       // Reuses the element serializer held by AppConfigFonts, so this method, serialize and
       // deserialize all use one serializer.
       return new KSerializer[]{AppConfigFonts.childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
       SerialDescriptor descriptor = FontsConfigSerializer.descriptor;
       CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
       KSerializer[] serializers = AppConfigFonts.childSerializers;
       int elementBit = 1;
       boolean reading = true;
       FontsConfig android = null;
       int seen = 0;

       while (reading) {
          // -1 is the decoder's end-of-structure signal; any other index is an element to read.
          int index = compositeDecoder.decodeElementIndex(descriptor);
          if (index != -1) {
             // Index 0 is the only element. Any other index goes to
             // MultiRoleSingleton.throwUnknownField, and no object is built.
             if (index != 0) {
                MultiRoleSingleton.throwUnknownField(index);
                return null;
             }

             // The previous android value is passed in, and the value decoded last is kept.
             android = (FontsConfig)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, serializers[0], android);
             // Bit 0 records that android was present: seen is 1 after reading it and stays 0 if
             // the input lacks the key.
             seen |= elementBit;
          } else {
             reading = false;
          }
       }

       compositeDecoder.endStructure(descriptor);
       return new AppConfigFonts(seen, android);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
       KSerializer[] empty = new KSerializer[0];
       return empty;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
       return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
       AppConfigFonts fonts = (AppConfigFonts)value;
       SerialDescriptor descriptor = FontsConfigSerializer.descriptor;
       CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
       KSerializer serializer = AppConfigFonts.childSerializers[0];
       FontsConfig android = fonts.android;
       // Element 0 is written on every call, even when android is null.
       compositeEncoder.encodeSerializableElement(descriptor, 0, serializer, android);
       compositeEncoder.endStructure(descriptor);
    }
}
