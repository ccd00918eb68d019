package unnamed;

import kotlin.jvm.internal.Lambda;

/** Base of the Kotlin lambdas compiled into the bundled libraries: a Lambda of the given arity. */
public abstract class CompositionLocalBase extends Lambda {
    public CompositionLocalBase(int arity) {
        super(arity);
    }
}
