package unnamed;

/** A registration (a handler, a scheduled task) that can be undone; dispose may run more than once. */
public interface Disposable {
    void dispose();
}
