package unnamed;

/** The back gesture event a predictive back transition follows (progress and edge). */
public final class TransitionCache {
    public final Object backEvent;

    public TransitionCache(Object backEvent) {
        this.backEvent = backEvent;
    }
}
