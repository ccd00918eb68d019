package unnamed;

public final class ServiceHolder2 {
    public final FlowRef manager;
    public final ResultHandler cache;

    public ServiceHolder2(FlowRef manager) {
        this.manager = manager;
        // Each holder creates its own ResultHandler. No cache is shared between holders.
        this.cache = new ResultHandler(14);
    }
}
