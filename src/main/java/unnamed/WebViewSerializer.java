/*
 * Converts WebView objects to and from a structured encoding with seven indexed elements under the
 * serial name web_view. A static PluginDescriptor lists the elements in index order and marks
 * three of them optional; deserialize, serialize and childSerializers all follow that same order.
 * Decoding reads elements in the order the decoder reports them and records each one seen in a
 * bitmask, which goes to the WebView constructor. Encoding always writes the required elements,
 * but skips optional ones holding their default unless the encoder asks for defaults.
 */
package unnamed;

import java.util.List;

public final class WebViewSerializer implements GeneratedSerializer {
    public static final WebViewSerializer INSTANCE = new WebViewSerializer();
    private static final PluginDescriptor descriptor;

    static {
        // The last argument, 7, is the element count and must match the addElement calls below and
        // the indices 0 to 6 used in both directions.
        PluginDescriptor desc = new PluginDescriptor("web_view", WebViewSerializer.INSTANCE, 7);
        desc.addElement("url", false);
        desc.addElement("", false);
        // true marks an element as optional; these three elements are the ones serialize may leave
        // out.
        desc.addElement("name", true);
        desc.addElement("visible", true);
        desc.addElement("protocol_version", false);
        desc.addElement("size", false);
        desc.addElement("overrides", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean z = true;
        PluginDescriptor st = WebViewSerializer.descriptor;
        StructureDecoder cd = decoder.beginStructure(st);
        KSerializer[] childSerializers = WebView.CHILD_SERIALIZERS;
        // Bit n is set when element n is decoded. Input holding only url, label, protocol_version
        // and size gives 1|2|16|32 = 51, leaving the name, visible and overrides bits clear.
        int flags = 0;
        String url = null;
        String label = null;
        String name = null;
        Boolean visible = null;
        int protocolVersion = 0;
        Size size = null;
        List overrides = null;
        while (z) {
            int element = cd.decodeElementIndex(st);
            switch (element) {
                // -1 means the decoder has no more elements, which ends the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    url = cd.decodeStringElement(st, 0);
                    flags |= 0b00000001;
                    break;
                case 1:
                    label = cd.decodeStringElement(st, 1);
                    flags |= 0b00000010;
                    break;
                case 2:
                    // The value decoded so far is passed in, so the decoder can use it if the
                    // element appears again.
                    name = (String) cd.decodeNullableSerializableElement(st, 2, StringSerializer2.INSTANCE, name);
                    flags |= 0b00000100;
                    break;
                case 3:
                    visible = (Boolean) cd.decodeNullableSerializableElement(st, 3, BooleanSerializer.INSTANCE, visible);
                    flags |= 0b00001000;
                    break;
                case 4:
                    protocolVersion = cd.decodeIntElement(st, 4);
                    flags |= 0b00010000;
                    break;
                case 5:
                    size = (Size) cd.decodeSerializableElement(st, 5, SizeSerializer.INSTANCE, size);
                    flags |= 0b00100000;
                    break;
                case 6:
                    overrides = (List) cd.decodeSerializableElement(st, 6, childSerializers[6], overrides);
                    flags |= 0b01000000;
                    break;
                // An index outside 0 to 6 is reported as an unknown field; the return after it
                // runs only if that call returns.
                default:
                    ErrorReporter.throwUnknownField(element);
                    return null;
            }
        }
        // The structure is closed before the object is built, after all elements have been read.
        cd.endStructure(st);
        return new WebView(flags, url, label, name, visible, protocolVersion, size, overrides);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] s = WebView.CHILD_SERIALIZERS;
        // The order must match the descriptor indices. The two nullable elements are wrapped, and
        // element 6 reuses WebView's own serializer table.
        return new KSerializer[]{StringSerializer2.INSTANCE, StringSerializer2.INSTANCE, Objects2.nullable(StringSerializer2.INSTANCE), Objects2.nullable(BooleanSerializer.INSTANCE), IntSerializer.INSTANCE, SizeSerializer.INSTANCE, s[6]};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WebView src = (WebView) obj;
        // getClass() makes a null object fail with NullPointerException before any output starts.
        src.getClass();
        PluginDescriptor st = WebViewSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(st);
        KSerializer[] childSerializers = WebView.CHILD_SERIALIZERS;
        String url = src.url;
        List overrides = src.overrides;
        Boolean visible = src.visible;
        String name = src.name;
        output.encodeStringElement(st, 0, url);
        output.encodeStringElement(st, 1, src.label);
        // An optional element is written only when the encoder wants defaults or the value differs
        // from its default. The defaults are null for name and visible and EmptyLists.EMPTY for
        // overrides.
        boolean z = output.shouldEncodeElementDefault(st);
        if (z || name != null) {
            output.encodeNullableSerializableElement(st, 2, StringSerializer2.INSTANCE, name);
        }
        boolean z2 = output.shouldEncodeElementDefault(st);
        if (z2 || visible != null) {
            output.encodeNullableSerializableElement(st, 3, BooleanSerializer.INSTANCE, visible);
        }
        // This call takes the index first and the descriptor last, unlike the other element calls.
        output.encodeIntElement(4, src.protocolVersion, st);
        output.encodeSerializableElement(st, 5, SizeSerializer.INSTANCE, src.size);
        boolean z3 = output.shouldEncodeElementDefault(st);
        if (z3 || !Objects2.areEqual(overrides, (EmptyLists.EMPTY))) {
            output.encodeSerializableElement(st, 6, childSerializers[6], overrides);
        }
        output.endStructure(st);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so a shared empty array is returned.
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WebViewSerializer.descriptor;
    }
}
