package unnamed;

import java.lang.annotation.Annotation;

/**
 * Two roles under one name: the marker annotation of the serialization code (EmptyAnnotation is
 * its instance) and the key of the module that sets the analytics user properties.
 */
public interface Marker extends Annotation, Product2 {
    @Override
    default Class<? extends Annotation> annotationType() {
        return Marker.class;
    }
}
