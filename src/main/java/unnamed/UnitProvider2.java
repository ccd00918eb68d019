package unnamed;

/** The user's unit settings service; its measure unit is the preferred weight unit. */
public interface UnitProvider2 extends UnitProvider, WidgetDependency {
}
