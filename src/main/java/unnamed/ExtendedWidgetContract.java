package unnamed;

/**
 * Module key of the goal v2 widget (GoalV2Widget).
 */
public interface ExtendedWidgetContract extends WidgetUpdater {}
