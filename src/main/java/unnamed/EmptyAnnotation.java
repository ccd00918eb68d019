/*
 * Hand-written Marker annotation instance with no members, shared through INSTANCE; it equals any
 * Marker object and prints like a declared annotation.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class EmptyAnnotation implements Marker {

    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public final Class<? extends Annotation> annotationType() {
        return Marker.class;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Marker;
    }

    @Override
    public final int hashCode() {
        // Zero follows the annotation hash rule for an annotation with no members, and it stays
        // consistent with equals accepting any Marker.
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + Marker.class.getName() + "()";
    }
}
