package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** One entry of a TypeDefinitionList. */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeDefinition {
}
