// moved from SerializerTypeIndex (kinds nothing uses: no file names SERIALIZER_N of these; their case bodies need classes the tree lacks), constants lines 15,16,18,19,20,21,22,24,25,26,28,29,33,36,40 and invoke() case lines 59-62, 63-64, 67-68, 69-70, 71-72, 73-74, 75-76, 79-80, 81-82, 83-86, 91-92, 93-94, 105-106, 111-112, 122-123
    public static final SerializerTypeIndex SERIALIZER_0 = new SerializerTypeIndex(0, 0);
    /**
     * Every constant passes 0 as its first argument and a distinct second number; the second
     * numbers skip values such as 2, 8, 11 and 12, so they are not a contiguous range.
     */
    public static final SerializerTypeIndex SERIALIZER_1 = new SerializerTypeIndex(0, 1);
    public static final SerializerTypeIndex SERIALIZER_3 = new SerializerTypeIndex(0, 3);
    public static final SerializerTypeIndex SERIALIZER_4 = new SerializerTypeIndex(0, 4);
    public static final SerializerTypeIndex SERIALIZER_5 = new SerializerTypeIndex(0, 5);
    public static final SerializerTypeIndex SERIALIZER_6 = new SerializerTypeIndex(0, 6);
    public static final SerializerTypeIndex SERIALIZER_7 = new SerializerTypeIndex(0, 7);
    public static final SerializerTypeIndex SERIALIZER_9 = new SerializerTypeIndex(0, 9);
    public static final SerializerTypeIndex SERIALIZER_10 = new SerializerTypeIndex(0, 10);
    public static final SerializerTypeIndex SERIALIZER_13 = new SerializerTypeIndex(0, 13);
    public static final SerializerTypeIndex SERIALIZER_14 = new SerializerTypeIndex(0, 14);
    public static final SerializerTypeIndex SERIALIZER_18 = new SerializerTypeIndex(0, 18);
    public static final SerializerTypeIndex SERIALIZER_21 = new SerializerTypeIndex(0, 21);
    public static final SerializerTypeIndex SERIALIZER_25 = new SerializerTypeIndex(0, 25);
            case 0:
                // Cases 0 to 10 and 25 to 28 return serializers exposed by other holders; this
                // class adds no configuration to them.
                return WindowHeightRule.Companion.serializer();
            case 1:
                return ColorConfigSerializer.Companion.serializer();
            case 3:
                return ImageConfigSerializer.INSTANCE.serializer();
            case 4:
                return PaywallConfigSerializer.INSTANCE.serializer();
            case 5:
                return TextConfigSerializer.INSTANCE.serializer();
            case 6:
                return PackageConfigSerializer.Companion.serializer();
            case 7:
                return StackConfigSerializer.INSTANCE.serializer();
            case 9:
                return ThemeConfigSerializer.INSTANCE.serializer();
            case 10:
                return TierConfigSerializer.Companion.serializer();
            case 13:
                /**
                 * The names array and the annotations array each hold one entry, and the entries
                 * line up by position; the single annotation entry is null, so that name carries
                 * no annotations.
                 */
                return EnumSerializers.create("com.revenuecat.purchases.customercenter.events.CustomerCenterDisplayMode", DisplayMode.values(), new String[]{"full_screen"}, new Annotation[][]{null});
            case 14:
                /**
                 * Two names pair by position with two null annotation entries; adding a name here
                 * needs a matching entry in the annotations array so both arrays stay the same
                 * length.
                 */
                return EnumSerializers.create("com.revenuecat.purchases.customercenter.events.CustomerCenterEventType", EventType.values(), new String[]{"customer_center_impression", "customer_center_survey_option_chosen"}, new Annotation[][]{null, null});
            case 18:
                /**
                 * Unlike the cases that return a serializer from a holder, this one builds a new
                 * object serializer each time, for the HeaderSerializer.INSTANCE singleton under
                 * the serial name "fallback_header", with an empty annotation array.
                 */
                return new ObjectSerializer("fallback_header", HeaderSerializer.INSTANCE, new Annotation[0]);
            case 21:
                return new zf3(3);
            case 25:
                return MaskShapeSerializer.Companion.serializer();
