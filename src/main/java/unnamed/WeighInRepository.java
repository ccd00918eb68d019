package unnamed;

/** Module key of the weigh-ins the last weigh-in widget draws. */
public interface WeighInRepository extends WidgetDependency {
}
