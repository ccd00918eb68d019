/*
 * Builds a sealed-class serializer for the Dimension hierarchy, pairing each of its three
 * subclasses with its own serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class DimensionSerializerHolder {
    public static final DimensionSerializerHolder INSTANCE = new DimensionSerializerHolder();

    public final KSerializer serializer() {
        // The class array and the serializer array are matched by position, so fixed, percent and
        // auto must stay in the same order in both.
        return new SealedClassSerializer("com.revenuecat.purchases.paywalls.components.properties.Dimension", ReflectionHolder.getOrCreateKotlinClass(Dimension.class), new ModelClassKey[]{ReflectionHolder.getOrCreateKotlinClass(FixedDimension.class), ReflectionHolder.getOrCreateKotlinClass(PercentDimension.class), ReflectionHolder.getOrCreateKotlinClass(AutoDimension.class)}, new KSerializer[]{FixedDimensionSerializer.INSTANCE, PercentDimensionSerializer.INSTANCE, AutoDimensionSerializer.INSTANCE}, new Annotation[0]);
    }
}
