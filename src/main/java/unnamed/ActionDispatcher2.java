/*
 * Routes a database connection to one of three handlers held by the owning FragmentStore, chosen
 * by the kind fixed at construction. Kind 0 returns what the active ResultHandler produces for the
 * connection and item list. Kind 1 binds through viewModels, and any other kind binds through
 * savedStates; both return null.
 */
package unnamed;

import java.util.ArrayList;

public final class ActionDispatcher2 implements Transformer4 {
    public final FragmentStore owner;
    public final ArrayList items;
    public final int kind;

    public ActionDispatcher2(FragmentStore owner, ArrayList items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object transform(final Object input) {
        int branch = this.kind;
        final ArrayList box = this.items;
        final FragmentStore outer = this.owner;

        switch (branch) {
            case 0: {
                // Every branch casts the input to DbConnection, so any other input fails with
                // ClassCastException.
                final DbConnection connection = (DbConnection) input;
                return ((ResultHandler) outer.active)
                        .handle(connection, box);
            }
            case 1: {
                final DbConnection connection = (DbConnection) input;
                ((EntityBinder) outer.viewModels).bind(connection, box);
                return null;
            }
            default: {
                final DbConnection connection = (DbConnection) input;
                ((EntityBinder)outer.savedStates).bind(connection, box);
                return null;
            }
        }
    }
}
