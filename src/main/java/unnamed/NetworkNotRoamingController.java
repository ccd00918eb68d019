package unnamed;

public final class NetworkNotRoamingController extends AbstractChannelFlow {
    static {
        KeyHolder.tag("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(final ListContext listContext) {
        super(listContext);
    }

    @Override
    public final int stopReason() {
        return 7;
    }

    @Override
    public final boolean hasConstraint(final JobSpec workSpec) {
        final var networkType = workSpec.constraints.networkType;
        return networkType == NetworkKind.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(final Object value) {
        final var networkState = (NetworkStatus) value;
        return !networkState.connected || !networkState.notRoaming || networkState.overridden;
    }
}
