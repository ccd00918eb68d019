package unnamed;

/** Binds its view when asked. */
public interface ViewBinder {
    void handle();
}
