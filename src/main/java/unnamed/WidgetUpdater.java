package unnamed;

/** A home-screen widget kind (module key): draws the given widget ids from the stored data, then runs done. */
public interface WidgetUpdater extends LifecycleObserver {
    void updateWidgets(int[] widgetIds, ActionRunnable done);
}
