/*
 * Single shared unit result, reachable as INSTANCE or UNIT, whose text form is kotlin.Unit;
 * AtomicReferenceSetter returns it from invoke.
 */
package unnamed;

public final class UnitValue {

    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue UNIT = INSTANCE;

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
