/*
 * Six pool states; reordering them changes each constant's ordinal value.
 */
package unnamed;

public enum PoolState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
