package unnamed;

/** Module key of the goal plan (active goal and its progress) the goal widgets draw. */
public interface GoalPlanner extends WidgetDependency {
}
