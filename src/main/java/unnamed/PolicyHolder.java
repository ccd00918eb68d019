/*
 * Pairs a replaceable ModelHolder2 source with a fixed policy, which the constructor always sets
 * to Policies.DEFAULT.
 */
package unnamed;

public final class PolicyHolder {
    public ModelHolder2 source;
    public final PolicyValue policy;

    public PolicyHolder(ModelHolder2 holder) {
        PolicyValue policy = Policies.DEFAULT;
        this.source = holder;
        this.policy = policy;
    }
}
