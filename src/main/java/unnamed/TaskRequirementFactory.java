package unnamed;

/** Supplies the run requirement of background logging tasks. */
public final class TaskRequirementFactory {
    private TaskRequirementFactory() {
    }

    public static lh8 a() {
        return new lh8();
    }
}
