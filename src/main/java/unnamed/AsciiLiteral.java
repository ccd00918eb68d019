/*
 * Runtime-retained annotation that carries string values and a flag allowing non-ASCII values.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AsciiLiteral {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
