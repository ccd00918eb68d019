/*
 * Serves as many zero-argument providers in one class: each instance keeps an index, and invoke
 * switches on it to return the value for that slot. Most slots give kotlinx serialization
 * serializers for enums, object types and companion-held classes. The static fields are ready-made
 * instances named by their index. The enum and object cases construct a new serializer on every
 * call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SerializerTypeIndex extends Lambda<Object> implements StaticProvidable {
    /**
     * Every shared instance passes 0 to the superclass, which is the arity of a Lambda that takes
     * no arguments.
     */
    public static final SerializerTypeIndex SERIALIZER_2 = new SerializerTypeIndex(0, 2);
    public static final SerializerTypeIndex SERIALIZER_8 = new SerializerTypeIndex(0, 8);
    public static final SerializerTypeIndex SERIALIZER_11 = new SerializerTypeIndex(0, 11);
    public static final SerializerTypeIndex SERIALIZER_12 = new SerializerTypeIndex(0, 12);
    public static final SerializerTypeIndex SERIALIZER_15 = new SerializerTypeIndex(0, 15);
    public static final SerializerTypeIndex SERIALIZER_16 = new SerializerTypeIndex(0, 16);
    public static final SerializerTypeIndex SERIALIZER_17 = new SerializerTypeIndex(0, 17);
    public static final SerializerTypeIndex SERIALIZER_19 = new SerializerTypeIndex(0, 19);
    public static final SerializerTypeIndex SERIALIZER_20 = new SerializerTypeIndex(0, 20);
    public static final SerializerTypeIndex SERIALIZER_22 = new SerializerTypeIndex(0, 22);
    public static final SerializerTypeIndex SERIALIZER_23 = new SerializerTypeIndex(0, 23);
    public static final SerializerTypeIndex SERIALIZER_24 = new SerializerTypeIndex(0, 24);
    public static final SerializerTypeIndex SERIALIZER_26 = new SerializerTypeIndex(0, 26);
    public static final SerializerTypeIndex SERIALIZER_27 = new SerializerTypeIndex(0, 27);
    public static final SerializerTypeIndex SERIALIZER_28 = new SerializerTypeIndex(0, 28);
    public static final SerializerTypeIndex SERIALIZER_29 = new SerializerTypeIndex(0, 29);
    /**
     * Selects the invoke branch and is fixed at construction.
     */
    public final int index;

    /**
     * The indices listed in invoke have their own branch; 29 and any other value, negatives included,
     * reach the default.
     */
    public SerializerTypeIndex(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 2:
                return FontConfigSerializer.INSTANCE.serializer();
            case 8:
                return ToggleConfigSerializer.INSTANCE.serializer();
            case 11:
                // The three names are matched to DurationUnit constants by position, so the first
                // constant serializes as days, the second as hours and the third as minutes; the
                // null annotation rows add no per-entry annotations.
                return EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.paywalls.components.CountdownComponent.CountFrom", DurationUnit.values(), new String[]{"days", "hours", "minutes"}, new Annotation[][]{null, null, null});
            case 12:
                SubscriptionActionType[] actionTypes = SubscriptionActionType.values();
                // getClass on the values array only forces a null check before the EnumSerializer
                // is built.
                actionTypes.getClass();
                return new EnumSerializer("com.revenuecat.purchases.customercenter.CustomerCenterConfigData.HelpPath.PathType", actionTypes);
            // Not every slot is a serializer: 15 yields a string key, and 16, 19 and 20 yield
            // Boolean constants, so callers must cast according to the index they picked.
            case 15:
                return "storefrontCacheKey";
            case 16:
                return Boolean.TRUE;
            case 17:
                ExitOfferType[] exitOfferTypes = ExitOfferType.values();
                exitOfferTypes.getClass();
                return new EnumSerializer("com.revenuecat.purchases.paywalls.events.ExitOfferType", exitOfferTypes);
            case 19:
                return Boolean.FALSE;
            case 20:
                return Boolean.FALSE;
            case 22:
                // Cases 22 to 24 pair each mask shape's qualified name with the same holder whose
                // serializer() cases 28, 26 and 27 return: Circle with ComponentOverrideCompanion,
                // Concave with ConcaveSerializer, Convex with SerializerHolder24.
                return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.properties.MaskShape.Circle", ComponentOverrideCompanion.INSTANCE, new Annotation[0]);
            // Each qualified name becomes the serial name written for that object.
            case 23:
                return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.properties.MaskShape.Concave", ConcaveSerializer.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.properties.MaskShape.Convex", SerializerHolder24.INSTANCE, new Annotation[0]);
            case 26:
                return ConcaveSerializer.INSTANCE.serializer();
            case 27:
                return SerializerHolder24.INSTANCE.serializer();
            case 28:
                return ComponentOverrideCompanion.INSTANCE.serializer();
            default:
                // Matches PURCHASED, FAMILY_SHARED and UNKNOWN by position to the OwnershipType
                // constants as their serial names.
                return EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.OwnershipType", OwnershipType.values(), new String[]{"PURCHASED", "FAMILY_SHARED", "UNKNOWN"}, new Annotation[][]{null, null, null});
        }
    }
}
