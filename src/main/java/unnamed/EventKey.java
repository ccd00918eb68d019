package unnamed;

/** Module key of the analytics event logger (bound to EventLogger). */
public interface EventKey {
}
