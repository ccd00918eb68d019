package unnamed;

/** Module key of the last weigh-in widget (LastWeighInWidget). */
public interface ServiceObserver extends WidgetUpdater {
}
