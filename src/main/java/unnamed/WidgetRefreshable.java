package unnamed;

/** Module key of the progress line widgets (ProgressLineWidget). */
public interface WidgetRefreshable extends WidgetUpdater {
}
