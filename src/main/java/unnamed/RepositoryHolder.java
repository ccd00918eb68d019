/*
 * Pairs a FlowRef repository with its own ResultHandler, created with 12, for each holder.
 */
package unnamed;

public final class RepositoryHolder {

    public final ResultHandler cache = new ResultHandler(12);

    public final FlowRef repository;

    public RepositoryHolder(FlowRef flowRef) {
        this.repository = flowRef;
    }
}
