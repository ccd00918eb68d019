package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (Kotlin's Function0 under the bundled libraries' name): invoke() yields the value. */
public interface StaticProvidable extends Function0<Object> {
    @Override
    Object invoke();
}
