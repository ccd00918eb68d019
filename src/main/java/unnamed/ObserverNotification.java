package unnamed;

/** Tells one observer that the screen was shown, if it is still registered by then. */
public final class ObserverNotification implements Runnable {
    public final ScreenController controller;
    public final ScreenObserver observer;
    public final long screenShowTimeId;

    public ObserverNotification(ScreenController controller, ScreenObserver observer, long screenShowTimeId) {
        this.controller = controller;
        this.observer = observer;
        this.screenShowTimeId = screenShowTimeId;
    }

    @Override
    public void run() {
        if (this.controller.observers.contains(this.observer)) {
            this.observer.onScreenShown(this.screenShowTimeId);
        }
    }
}
