package unnamed;

/** The measurement chart module bound to the MarkerContract key. */
public class LifecycleHelper implements MarkerContract {

    public LifecycleHelper() {
    }
}
