package unnamed;

/** Told of each step of a multi-step progress. */
public interface StepListener {
    void applyStep(int index, int count);
}
