package unnamed;

/** Told when the weight picker moves to another step: position is 0..count-1. */
public interface WeightStepListener {
    void updateWeightStep(int position, int count);
}
