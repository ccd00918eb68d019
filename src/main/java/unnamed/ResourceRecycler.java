package unnamed;

/**
 * Shared by two merged classes: a releasable resource (release()), and the configuration of a
 * flags source (its content provider uri, whether to skip the gservices lookup).
 */
public class ResourceRecycler {
    public Object contentProviderUri;
    public boolean skipGservices;
    private boolean released;

    public void release() {
        this.released = true;
    }
}
