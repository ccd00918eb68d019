package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The value of a SerializedAnnotation. */
@Retention(RetentionPolicy.RUNTIME)
public @interface AnnotationValue {
}
