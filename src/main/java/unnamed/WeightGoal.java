/*
 * Describes a weight goal by start weight, target weight and checkpoint count, with methods that
 * yield an updated goal for a new target or checkpoint count. DEFAULT is a fixed empty goal that
 * the rest of the code can use instead of null.
 */
package unnamed;

public interface WeightGoal {

  CompanionHolder Companion = new CompanionHolder(8);

  /** No goal data yet: zero weights and no checkpoints; changing it gives it back unchanged. */
  WeightGoal DEFAULT = new WeightGoal() {
    @Override
    public float getStartWeight() {
      return 0f;
    }

    @Override
    public float getTargetWeight() {
      return 0f;
    }

    @Override
    public int getNumberOfCheckpoints() {
      return 0;
    }

    @Override
    public WeightGoal withTargetWeight(float weight) {
      return this;
    }

    @Override
    public WeightGoal withNumberOfCheckpoints(int numberOfCheckpoints) {
      return this;
    }
  };

  float getStartWeight();

  float getTargetWeight();

  int getNumberOfCheckpoints();

  WeightGoal withTargetWeight(float weight);

  WeightGoal withNumberOfCheckpoints(int numberOfCheckpoints);
}
