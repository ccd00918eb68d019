/*
 * Two-argument member of Kotlin's Function family: combine takes two objects and returns one.
 */
package unnamed;

import kotlin.Function;

public interface ObjectPairFunction extends Function {
    Object combine(Object first, Object second);
}
