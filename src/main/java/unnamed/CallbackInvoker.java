package unnamed;

import java.util.ArrayList;

public final class CallbackInvoker implements Transformer4 {
    public final int type;
    public final GoalDao owner;
    public final ArrayList arguments;

    public CallbackInvoker(GoalDao owner, ArrayList arguments, int type) {
        this.type = type;
        this.owner = owner;
        this.arguments = arguments;
    }

    @Override
    public final Object transform(Object obj) {
        int type = this.type;
        ArrayList arguments = this.arguments;
        GoalDao owner = this.owner;
        DbConnection connection = (DbConnection) obj;
        // 0 runs the insert binder and 1 returns the query handler's result. Any other type value
        // falls through to the update binder.
        switch (type) {
            case 0:
                ((EntityBinder) owner.insertBinder).bind(connection, arguments);
                return null;
            case 1:
                return ((ResultHandler) owner.queryHandler).handle(connection, arguments);
            default:
                ((EntityBinder) owner.updateBinder).bind(connection, arguments);
                return null;
        }
    }
}
