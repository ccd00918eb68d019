/*
 * Constraint controller for work that requires a metered network. accepts returns false only when
 * the network is connected, metered and not blocked, and true in every other state.
 */
package unnamed;

import androidx.work.NetworkType;

public final class NetworkMeteredController extends AbstractChannelFlow {
    static {
        KeyHolder.createTag("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ListContext context) {
        super(context);
    }

    @Override
    public final boolean accepts(Object obj) {
        NetworkStatus state = (NetworkStatus) obj;
        state.getClass();
        // Example: connected and metered but blocked gives true, and connected but unmetered also
        // gives true.
        return (state.isConnected && state.isMetered && !state.isBlocked) ? false : true;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // Only specs whose required network type is exactly METERED are handled by this
        // controller.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public final int getCapacity() {
        return 7;
    }
}
