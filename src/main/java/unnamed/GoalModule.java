package unnamed;

/** Module key of the goal data the progress line widgets use. */
public interface GoalModule extends WidgetDependency {
}
