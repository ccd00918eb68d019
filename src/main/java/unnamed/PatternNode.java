/*
 * Abstract node of a pattern tree with a mutable list of children; subclasses supply copying and
 * the compatibility and match checks against a PatternContext.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PatternNode {
   public ArrayList children;

   public abstract PatternNode copy();

   public abstract boolean isCompatible(PatternContext context);

   public abstract boolean matches(PatternContext context);
}
