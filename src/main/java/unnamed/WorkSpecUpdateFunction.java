/*
 * Runs one of two updates on workspec rows matching an id through a DbConnection, chosen by mode.
 * Mode 0 sets schedule_requested_at and returns the count of changed rows; any other mode sets
 * last_enqueue_time and returns UnitValue.UNIT. Both bind the timestamp as parameter 1 and the id
 * as parameter 2, and close each statement in a finally block even when it throws.
 */
package unnamed;

public final class WorkSpecUpdateFunction implements Transformer4 {

    public final int mode;
    public final long timestamp;
    public final String workSpecId;

    public WorkSpecUpdateFunction(int mode, long timestamp, String workSpecId) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.workSpecId = workSpecId;
    }


    @Override
    public final Object transform(Object connection) {
        // Only 0 selects the schedule update; every other value, e.g. 1 or -1, takes the
        // enqueue-time update.
        switch (this.mode) {
            case 0:
                return setScheduleRequestedAt(this.workSpecId, this.timestamp, (DbConnection) connection);
            default:
                return setLastEnqueueTime(this.workSpecId, this.timestamp, (DbConnection) connection);
        }
    }

    private static UnitValue setLastEnqueueTime(String id, long enqueueTimeMillis, DbConnection connection) {
        DbStatement statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
        try {
            statement.bindLong(1, enqueueTimeMillis);
            statement.bindText(2, id);
            statement.execute();
            return UnitValue.UNIT;
        } finally {
            statement.close();
        }
    }

    private static int setScheduleRequestedAt(String id, long scheduleRequestedAtMillis, DbConnection connection) {
        DbStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
        try {
            statement.bindLong(1, scheduleRequestedAtMillis);
            statement.bindText(2, id);
            statement.execute();
            // changes() is read on the same connection right after this UPDATE, before any other
            // write could replace the count; 0 means no row had this id.
            return changedRowCount(connection);
        } finally {
            statement.close();
        }
    }

    /**
     * SQLite's changes(): the rows modified by the last INSERT, UPDATE or DELETE on this connection.
     */
    private static int changedRowCount(DbConnection connection) {
        DbStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            // The count is read as a long and narrowed to int.
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
