/*
 * Constraint controller for work that requires a non-roaming network. It selects work specs that
 * carry the NOT_ROAMING requirement and checks network states against it.
 */
package unnamed;

import androidx.work.NetworkType;

public final class NetworkNotRoamingController extends AbstractChannelFlow {
    static {
        KeyHolder.createTag("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(final ListContext listContext) {
        super(listContext);
    }

    @Override
    public final int getCapacity() {
        return 7;
    }

    @Override
    public final boolean hasConstraint(final WorkSpec workSpec) {
        final var networkType = workSpec.constraints.getRequiredNetworkType();
        return networkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean accepts(final Object value) {
        final var networkState = (NetworkStatus) value;
        // Returns true when the network is disconnected, roaming or blocked; only a connected,
        // non-roaming, unblocked state gives false.
        return !networkState.isConnected || !networkState.isNotRoaming || networkState.isBlocked;
    }
}
