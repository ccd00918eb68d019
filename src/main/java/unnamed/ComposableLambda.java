/*
 * Adapts a composer plus an integer flags value into a call that either renders the NavEntry's
 * content or skips the current group; every mode value takes the same path.
 */
package unnamed;

public final class ComposableLambda implements ObjectPairFunction {

    public final int mode;
    public final NavEntry owner;

    public ComposableLambda(NavEntry navEntry, int i) {
        mode = i;
        owner = navEntry;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
                TimestampedEntity composer = (TimestampedEntity) obj;
                int valInt = (Integer) obj2;
                // Bit 0 of the flags and whether the low two bits differ from 2 decide execution:
                // flags 2 give (0, false), flags 3 give (1, true).
                if (composer.shouldExecute(valInt & 1, (valInt & 3) != 2)) {
                    owner.renderContent(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                // The result is always the shared unit value, so callers get nothing back.
                return UnitValue.UNIT;
            default:
                composer = (TimestampedEntity) obj;
                valInt = (Integer) obj2;
                if (composer.shouldExecute(valInt & 1, (valInt & 3) != 2)) {
                    owner.renderContent(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.UNIT;
        }
    }
}
