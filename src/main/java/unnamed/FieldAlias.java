/*
 * Runtime-visible annotation carrying one string, "##default" when unset.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldAlias {

    String value() default "##default";
}
