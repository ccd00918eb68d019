    /**
     * Each constant is a LocalDescriptors built from a first argument of 0 and an index, and the
     * index picks a switch branch that either raises a not-provided error or returns a
     * kotlinx.serialization serializer. Indexes 0 to 4 name a missing local; 6 and 7 build sealed
     * serializers over six subclasses each; 8 to 10 defer to companion serializers; 20 builds an
     * enum serializer; the rest build object serializers keyed by fully qualified serial names.
     */
    public static final LocalDescriptors NO_LOCAL_CONFIGURATION = new LocalDescriptors(0, 0);
    public static final LocalDescriptors NO_LOCAL_CONTEXT = new LocalDescriptors(0, 1);
    public static final LocalDescriptors NO_LOCAL_IMAGE_VECTOR_CACHE = new LocalDescriptors(0, 2);
    public static final LocalDescriptors NO_LOCAL_RESOURCE_ID_CACHE = new LocalDescriptors(0, 3);
    public static final LocalDescriptors NO_LOCAL_VIEW = new LocalDescriptors(0, 4);
    /**
     * The second argument is the index the switch reads, so this constant resolves through case 6,
     * and editing an index here moves a constant to a different branch.
     */
    public static final LocalDescriptors BACKEND_EVENT_SERIALIZER = new LocalDescriptors(0, 6);
    public static final LocalDescriptors COLOR_VALUE_SERIALIZER = new LocalDescriptors(0, 8);
    public static final LocalDescriptors GRADIENT_VALUE_SERIALIZER = new LocalDescriptors(0, 9);
    public static final LocalDescriptors VIDEO_SERIALIZER = new LocalDescriptors(0, 10);
    public static final LocalDescriptors UNKNOWN_ACTION_SERIALIZER = new LocalDescriptors(0, 14);
    public static final LocalDescriptors WORKFLOW_TRIGGER_SERIALIZER = new LocalDescriptors(0, 15);
    public static final LocalDescriptors CUSTOMER_CENTER_DESTINATION_SERIALIZER = new LocalDescriptors(0, 16);
    public static final LocalDescriptors UNKNOWN_DESTINATION_SERIALIZER = new LocalDescriptors(0, 17);
    public static final LocalDescriptors CHECKSUM_ALGORITHM_SERIALIZER = new LocalDescriptors(0, 20);
    public static final LocalDescriptors EXPANDED_CONDITION_SERIALIZER = new LocalDescriptors(0, 24);
    public static final LocalDescriptors INTRO_OFFER_CONDITION_SERIALIZER = new LocalDescriptors(0, 25);
    public static final LocalDescriptors MEDIUM_CONDITION_SERIALIZER = new LocalDescriptors(0, 26);
    public static final LocalDescriptors MULTIPLE_PHASE_OFFERS_CONDITION_SERIALIZER = new LocalDescriptors(0, 27);
    public static final LocalDescriptors PROMO_OFFER_CONDITION_SERIALIZER = new LocalDescriptors(0, 28);
            /**
             * The string passed is the name reported in the error, so each of these cases tells
             * which local was read without being provided.
             */
            case 0: LocalNotProvided.throwNotProvided("LocalConfiguration"); throw null;
            case 1: LocalNotProvided.throwNotProvided("LocalContext"); throw null;
            case 2: LocalNotProvided.throwNotProvided("LocalImageVectorCache"); throw null;
            case 3: LocalNotProvided.throwNotProvided("LocalResourceIdCache"); throw null;
            case 4: LocalNotProvided.throwNotProvided("LocalView"); throw null;
            case 6: {
                // The base class key identifies the sealed parent that the six subclass keys below
                // are registered under.
                ModelClassKey baseClass = ReflectionHolder.kotlinClass(BackendEvent.class);
                // Subclass keys and serializers are paired by position: the serializer at position
                // n handles the class at position n. Both arrays must keep the same length and
                // order, six entries here.
                ModelClassKey[] modelClassKeyArr = {ReflectionHolder.kotlinClass(AppLaunchEvent.class), ReflectionHolder.kotlinClass(ErrorEvent.class), ReflectionHolder.kotlinClass(PaywallEventData.class), ReflectionHolder.kotlinClass(ProductEvent.class), ReflectionHolder.kotlinClass(PurchaseEvent.class), ReflectionHolder.kotlinClass(SessionEvent.class)};
                // Serializer order follows the key array above, so adding to one array without the
                // other breaks the pairing.
                KSerializer[] kSerializerArr = {AppConfigSerializerImpl.INSTANCE, CheckpointSerializer.INSTANCE, AssetSerializer.INSTANCE, PayloadSerializer.INSTANCE, ProductEventSerializer.INSTANCE, SessionEventSerializer.INSTANCE};
                // An empty annotation array gives the descriptor no class-level annotations.
                Annotation[] annotations = new Annotation[0];
                // The serial name is part of the descriptor. Changing it changes what encoded data
                // is matched against.
                return new SealedClassSerializer("com.revenuecat.purchases.common.events.BackendEvent", baseClass, modelClassKeyArr, kSerializerArr, annotations);
            }
            /**
             * Indexes 8 to 10 return whatever each type's companion serializer() supplies, so
             * these descriptors follow any change made to those types.
             */
            case 8: return ColorValue.Companion.serializer();
            case 9: return GradientValue.Companion.serializer();
            case 10: return Video.Companion.serializer();
            /**
             * In kotlinx.serialization an ObjectSerializer encodes an object with no fields; the
             * first argument is the serial name matched in encoded data, and the second is the
             * instance each decode returns.
             */
            case 14: return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.Unknown", UnknownActionSerializer.INSTANCE, new Annotation[0]);
            case 15: return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.WorkflowTrigger", WorkflowTriggerActionSerializer.INSTANCE, new Annotation[0]);
            case 16: return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Destination.CustomerCenter", CustomerCenterDestinationSerializer.INSTANCE, new Annotation[0]);
            case 17: return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Destination.Unknown", LazySerializerHolder2.INSTANCE, new Annotation[0]);
            /**
             * Enum constants and names pair by position, so the first constant in values() encodes
             * as sha256 and the fourth as md5; each null annotation entry leaves that constant
             * unannotated, and the arrays must stay the same length as values().
             */
            case 20: return EnumSerializerFactory.createEnumSerializer("com.revenuecat.purchases.models.Checksum.Algorithm", ChecksumAlgorithmEnum.values(), new String[]{"sha256", "sha384", "sha512", "md5"}, new Annotation[][]{null, null, null, null});
            /**
             * Indexes 24 to 28 follow the same object-serializer pattern under the
             * ComponentOverride.Condition serial names.
             */
            case 24: return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.Expanded", PaywallConfigSerializer.INSTANCE, new Annotation[0]);
            case 25: return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.IntroOffer", TextConfigSerializer.INSTANCE, new Annotation[0]);
            case 26: return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.Medium", ImageConfigSerializer.INSTANCE, new Annotation[0]);
            case 27: return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.MultiplePhaseOffers", StackConfigSerializer.INSTANCE, new Annotation[0]);
            case 28: return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.PromoOffer", ThemeConfigSerializer.INSTANCE, new Annotation[0]);
    /**
     * This constant resolves through case 7, the stored-event counterpart of case 6.
     */
    public static final LocalDescriptors BACKEND_STORED_EVENT_SERIALIZER = new LocalDescriptors(0, 7);
            case 7: {
                // The stored-event base class is keyed through ConstantsHolder, and the six
                // subclass keys below are registered under it.
                ModelClassKey baseClass2 = ReflectionHolder.kotlinClass(ConstantsHolder.class);
                // The same positional pairing as index 6 applies: six classes matched one-to-one
                // with six serializers.
                ModelClassKey[] modelClassKeyArr2 = {ReflectionHolder.kotlinClass(StoredAppLaunchEvent.class), ReflectionHolder.kotlinClass(Checkpoint.class), ReflectionHolder.kotlinClass(CustomPaywall.class), ReflectionHolder.kotlinClass(CustomerCenterEvent.class), ReflectionHolder.kotlinClass(StoredSessionEvent.class), ReflectionHolder.kotlinClass(StoredErrorEvent.class)};
                KSerializer[] kSerializerArr2 = {StoredAppLaunchEventSerializer.INSTANCE, StoredCheckpointSerializer.INSTANCE, CustomPaywallEventSerializer.INSTANCE, CustomerCenterEventSerializer.INSTANCE, PaywallEventSerializer.INSTANCE, StoredSessionEventSerializer.INSTANCE};
                Annotation[] annotations2 = new Annotation[0];
                // The serial name differs from case 6's only in its last segment,
                // BackendStoredEvent, and is matched against encoded data in the same way.
                return new SealedClassSerializer("com.revenuecat.purchases.common.events.BackendStoredEvent", baseClass2, modelClassKeyArr2, kSerializerArr2, annotations2);
            }
            // Reordering ChecksumAlgorithmEnum's constants without reordering these four names
            // would swap their encoded names.
            // If throwNotProvided ever returned, throw null would raise a NullPointerException
            // rather than fall into the next case.
    /**
     * Indexes 0 to 4 have no default value: create() throws for them, so they must be provided
     * before they are read.
     */
