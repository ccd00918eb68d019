package unnamed;

public final class NetworkMeteredController extends AbstractChannelFlow {
    static {
        KeyHolder.createTag("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ListContext context) {
        super(context);
    }

    @Override
    public final boolean isNetworkConstrained(Object obj) {
        ConstraintState state = (ConstraintState) obj;
        state.getClass();
        return (state.connected && state.metered && !state.blocked) ? false : true;
    }

    @Override
    public final boolean matches(se7 workSpec) {
        return workSpec.j.a == x64.METERED;
    }

    @Override
    public final int getConstraintId() {
        return 7;
    }
}
