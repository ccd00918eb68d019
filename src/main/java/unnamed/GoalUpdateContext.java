package unnamed;

import java.time.LocalDate;

/** What a goal update works with: the settings and store, the new start weight and date, the follow-up. */
public final class GoalUpdateContext {
    /** The unit settings and the data store. */
    public static final class Settings {
        public final Object get() {
            return Modules.getInstance(UnitProvider2.class);
        }

        public final PurchasesServiceHolder getHandle() {
            return (PurchasesServiceHolder) Modules.getInstance(PurchasesServiceHolder.class);
        }
    }

    public final Settings settings = new Settings();
    public final float startWeight;
    public final LocalDate startDate;
    public final ActionRunnable callback;

    public GoalUpdateContext(float startWeight, LocalDate startDate, ActionRunnable callback) {
        this.startWeight = startWeight;
        this.startDate = startDate;
        this.callback = callback;
    }
}
