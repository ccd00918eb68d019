package unnamed;

/**
 * A goal made of a start weight, a target weight and a checkpoint count.
 */
public interface WeightGoal {

  CompanionHolder Companion = new CompanionHolder(8);

  float getStartWeight();

  float getTargetWeight();

  int getNumberOfCheckpoints();

  WeightGoal withTargetWeight(float weight);

  WeightGoal withNumberOfCheckpoints(int numberOfCheckpoints);
}
