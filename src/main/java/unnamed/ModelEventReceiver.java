package unnamed;

/** Receives model events. */
public interface ModelEventReceiver {
    void handleEvent(ModelEvent event);
}
