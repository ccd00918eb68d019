/*
 * Base for suspend lambdas that passes its int to SuspendLambda's constructor as the arity and
 * also keeps it for getType.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class TypedElement extends SuspendLambda {
   public final int type;

   public TypedElement(int type, Continuation parent) {
      super(type, parent);
      this.type = type;
   }

   public final int getType() {
      return this.type;
   }
}
