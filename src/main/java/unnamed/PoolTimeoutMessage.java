/*
 * Builds the message for a timed-out connection acquire, naming the reader or writer side and
 * dumping both pools' state. It then raises the message as a SQLException through
 * SQLiteErrors.throwError.
 */
package unnamed;

import android.database.SQLException;

public final class PoolTimeoutMessage implements Callback6 {
    public final ConnectionPools pools;
    public final boolean isReader;

    public PoolTimeoutMessage(ConnectionPools pools, boolean z) {
        this.pools = pools;
        this.isReader = z;
    }

    @Override // unnamed.Callback6
    public final Object invoke() {
        String str;
        boolean z = this.isReader;
        if (z) {
            str = "reader";
        } else {
            str = "writer";
        }
        StringBuilder builder = new StringBuilder();
        // The writer pool is dumped before the reader pool whichever kind timed out.
        builder.append("Timed out attempting to acquire a " + str + " connection.");
        builder.append("\n\nWriter pool:\n");
        ConnectionPools pools = this.pools;
        pools.writerPool.dump(builder);
        builder.append("Reader pool:");
        builder.append('\n');
        pools.readerPool.dump(builder);
        String message = builder.toString();
        // A SQLException from throwError is printed and rethrown, so the caller gets the
        // exception.
        try {
            SQLiteErrors.throwError(5, message);
            // Runs only if throwError returns normally; throw null then raises
            // NullPointerException, so invoke never returns a value.
            throw null;
        } catch (SQLException e) {
            e.printStackTrace();
            throw e;
        }
    }
}
