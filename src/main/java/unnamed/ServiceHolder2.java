package unnamed;

public final class ServiceHolder2 {
    public final FlowRef manager;
    public final CacheStore cache;

    public ServiceHolder2(FlowRef manager) {
        this.manager = manager;
        // Each holder creates its own CacheStore. No cache is shared between holders.
        this.cache = new CacheStore(14);
    }
}
