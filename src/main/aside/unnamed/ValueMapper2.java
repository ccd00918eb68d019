// moved from ValueMapper2 (kinds 6, 8, 15, 16: RevenueCat default-value mappers over EmptyObjectValue, StringIdValue,
// EmptyStringValue, MappedSource, which exist nowhere; only ShapeAttribute, itself out of the build, names EMPTY_OBJECT_MAPPER)
    public static final ValueMapper2 EMPTY_OBJECT_MAPPER = new ValueMapper2(1, 6);
    public static final ValueMapper2 EMPTY_STRING_MAPPER = new ValueMapper2(1, 15);
    public static final ValueMapper2 STRING_ID_MAPPER = new ValueMapper2(1, 8);
            case 6:
                ((String) obj).getClass();
                return new EmptyObjectValue();
            case 8:
                obj.getClass();
                return new StringIdValue();
            case 15:
                ((String) obj).getClass();
                return EmptyStringValue.INSTANCE;
            case 16:
                return ((MappedSource) obj).mapValue();
    /**
     * Always mode 16, whatever i is.
     */
    public ValueMapper2(int i) {
        super(1);
        this.mode = 16;
    }

// moved from ValueMapper2 (kind 17 and its constructor, Compose's hover-icon ancestor search; only PointerHoverIconNode,
// out of the build, constructs it, passing a kotlin.jvm.internal.Ref.ObjectRef)
            case 17:
                ((PointerHoverIconNode) obj).getClass();
                return Boolean.TRUE;
    public ValueMapper2(HoverIconSource source) {
        super(1);
        this.mode = 17;
    }

