/*
 * A kotlinx.serialization serializer for WorkflowScreen, built on one static descriptor with
 * fourteen elements. serialize, deserialize and childSerializers all use the same indices, from 0
 * for name up to 13 for state_declarations. deserialize takes elements in whatever order the
 * decoder reports them, records each index it sees as a bit in a mask, and passes the mask with
 * the values to the WorkflowScreen constructor. serialize always writes the required elements and
 * skips optional ones that hold their default, unless the encoder asks for defaults. The
 * descriptor order, the childSerializers array and the index constants in both methods must stay
 * in step.
 */
package unnamed;

import java.net.URL;
import java.util.List;
import java.util.Map;

public final class WorkflowScreenSerializer implements GeneratedSerializer {

    /**
     * The single shared instance; the descriptor built below refers back to it.
     */
    public static final WorkflowScreenSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;


    static {
        WorkflowScreenSerializer instance = new WorkflowScreenSerializer();
        INSTANCE = instance;
        // The 14 is the element count and must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.common.workflows.WorkflowScreen", instance, 14);
        // The boolean marks an element as optional. Name, revision and indices 6 to 13 are
        // optional; template_name and indices 3 to 5 are required.
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("template_name", false);
        serialDescriptor.addElement("revision", true);
        serialDescriptor.addElement("asset_base_url", false);
        serialDescriptor.addElement("components_config", false);
        serialDescriptor.addElement("components_localizations", false);
        serialDescriptor.addElement("default_locale", true);
        serialDescriptor.addElement("config", true);
        serialDescriptor.addElement("offering_identifier", true);
        serialDescriptor.addElement("zero_decimal_place_countries", true);
        serialDescriptor.addElement("exit_offers", true);
        serialDescriptor.addElement("play_store_product_change_mode", true);
        serialDescriptor.addElement("automatically_scale_font_size", true);
        serialDescriptor.addElement("state_declarations", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = WorkflowScreen.o;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableName = Objects2.nullable(stringSerializer);
        // Element 5 uses the serializer at index 5 of WorkflowScreen.o, the same one deserialize
        // and serialize use.
        KSerializer localizationsSerializer = serializers[5];
        KSerializer nullableOfferingIdentifier = Objects2.nullable(stringSerializer);
        KSerializer nullableExitOffers = Objects2.nullable(l12.a);
        KSerializer nullableProductChangeMode = Objects2.nullable(b15.c);
        KSerializer nullableStateDeclarations = Objects2.nullable(k76.a);
        return new KSerializer[]{nullableName, stringSerializer, IntSerializer.INSTANCE, tu6.a, gv0.a, localizationsSerializer, th1.a, eb3.a, nullableOfferingIdentifier, tm2.a, nullableExitOffers, nullableProductChangeMode, BooleanSerializer.INSTANCE, nullableStateDeclarations};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = WorkflowScreen.o;
        boolean reading = true;
        n12 exitOffers = null;
        a15 productChangeMode = null;
        Map stateDeclarations = null;
        bb3 config = null;
        String offeringIdentifier = null;
        List zeroDecimalPlaceCountries = null;
        URL assetBaseUrl = null;
        iv0 componentsConfig = null;
        Map componentsLocalizations = null;
        String defaultLocale = null;
        String templateName = null;
        String name = null;
        // These starting values are what reach the constructor for absent elements: null
        // references, revision 0 and scaleFontSize false. The mask is passed alongside them with
        // that element's bit clear.
        int revision = 0;
        // Each set bit marks an element that was present in the input.
        int mask = 0;
        boolean scaleFontSize = false;

        // For example, input holding only template_name and revision sets bits 2 and 4, giving a
        // mask of 6.
        while (reading) {
            // A result of -1 means no elements remain; any other value is a descriptor index.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each decode passes the current local as the previous value, which comes into
                    // play if an index arrives more than once.
                    name = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                    mask |= 1;
                    break;
                case 1:
                    templateName = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    revision = composite.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    assetBaseUrl = (URL) composite.decodeSerializableElement(serialDescriptor, 3, tu6.a, assetBaseUrl);
                    mask |= 8;
                    break;
                case 4:
                    componentsConfig = (iv0) composite.decodeSerializableElement(serialDescriptor, 4, gv0.a, componentsConfig);
                    mask |= 16;
                    break;
                case 5:
                    componentsLocalizations = (Map) composite.decodeSerializableElement(serialDescriptor, 5, serializers[5], componentsLocalizations);
                    mask |= 32;
                    break;
                case 6: {
                    // default_locale travels wrapped in sp3. The current string is wrapped to
                    // serve as the previous value, and the decoded sp3 is unwrapped through its a
                    // field, with null kept as null.
                    sp3 locale = (sp3) composite.decodeSerializableElement(serialDescriptor, 6, th1.a, defaultLocale != null ? new sp3(defaultLocale) : null);
                    if (locale != null) {
                        defaultLocale = locale.a;
                    } else {
                        defaultLocale = null;
                    }
                    mask |= 64;
                    break;
                }
                case 7:
                    config = (bb3) composite.decodeSerializableElement(serialDescriptor, 7, eb3.a, config);
                    mask |= 128;
                    break;
                case 8:
                    offeringIdentifier = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, offeringIdentifier);
                    mask |= 256;
                    break;
                case 9:
                    zeroDecimalPlaceCountries = (List) composite.decodeSerializableElement(serialDescriptor, 9, tm2.a, zeroDecimalPlaceCountries);
                    mask |= 512;
                    break;
                case 10:
                    exitOffers = (n12) composite.decodeNullableSerializableElement(serialDescriptor, 10, l12.a, exitOffers);
                    mask |= 1024;
                    break;
                case 11:
                    productChangeMode = (a15) composite.decodeNullableSerializableElement(serialDescriptor, 11, b15.c, productChangeMode);
                    mask |= 2048;
                    break;
                case 12:
                    scaleFontSize = composite.decodeBooleanElement(serialDescriptor, 12);
                    mask |= 4096;
                    break;
                case 13:
                    stateDeclarations = (Map) composite.decodeNullableSerializableElement(serialDescriptor, 13, k76.a, stateDeclarations);
                    mask |= 8192;
                    break;
                default:
                    // Any index outside 0 to 13 goes to throwUnknownField. The return null after
                    // it is reached only if that call returns.
                    MultiRoleSingleton.throwUnknownField(index);
                    return null;
            }
        }

        composite.endStructure(serialDescriptor);
        // Arguments follow descriptor order, with the mask first.
        return new WorkflowScreen(mask, name, templateName, revision, assetBaseUrl, componentsConfig, componentsLocalizations, defaultLocale, config, offeringIdentifier, zeroDecimalPlaceCountries, exitOffers, productChangeMode, scaleFontSize, stateDeclarations);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The screen's fields a through n are read for element indices 0 through 13 in turn.
        WorkflowScreen screen = (WorkflowScreen) value;
        String name = screen.a;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = WorkflowScreen.o;
        // Optional elements are skipped while they hold their default values.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || name != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
        }
        String templateName = screen.b;
        Map stateDeclarations = screen.n;
        boolean scaleFontSize = screen.m;
        a15 productChangeMode = screen.l;
        n12 exitOffers = screen.k;
        List zeroDecimalPlaceCountries = screen.j;
        String offeringIdentifier = screen.i;
        bb3 config = screen.h;
        String defaultLocale = screen.g;
        int revision = screen.c;
        // template_name is required, so it is written unconditionally, as are elements 3 to 5
        // below.
        composite.encodeStringElement(serialDescriptor, 1, templateName);
        // revision is skipped at its default of 0. For example, a revision of 3 is written and a
        // revision of 0 is not.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || revision != 0) {
            // This int writer takes its arguments as index, value, descriptor, an order unlike
            // that of the other calls.
            composite.j(2, revision, serialDescriptor);
        }
        composite.encodeSerializableElement(serialDescriptor, 3, tu6.a, screen.d);
        composite.encodeSerializableElement(serialDescriptor, 4, gv0.a, screen.e);
        composite.encodeSerializableElement(serialDescriptor, 5, serializers[5], screen.f);
        // default_locale is omitted when it equals "en"; any other value is wrapped in sp3 and
        // written.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(defaultLocale, "en")) {
            composite.encodeSerializableElement(serialDescriptor, 6, th1.a, new sp3(defaultLocale));
        }
        // Config is compared with a freshly built bb3(EmptyMap.q), so bb3 equality decides whether it
        // is written.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(config, new bb3(EmptyMap.q))) {
            composite.encodeSerializableElement(serialDescriptor, 7, eb3.a, config);
        }
        // The nullable elements from here on, except 9 and 12, are written only when non-null.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || offeringIdentifier != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, offeringIdentifier);
        }
        // Written only when the list is not equal to tu1.q according to Objects2.areEqual.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(zeroDecimalPlaceCountries, tu1.q)) {
            composite.encodeSerializableElement(serialDescriptor, 9, tm2.a, zeroDecimalPlaceCountries);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || exitOffers != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, l12.a, exitOffers);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || productChangeMode != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 11, b15.c, productChangeMode);
        }
        // Unlike the other elements, this boolean is skipped when true, so true is its default and
        // false is always written.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !scaleFontSize) {
            composite.encodeBooleanElement(serialDescriptor, 12, scaleFontSize);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || stateDeclarations != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 13, k76.a, stateDeclarations);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }
}
