package unnamed;

/** Told of each state read inside an observed snapshot. */
public interface ReadObserver {
    void onRead(Object state);
}
