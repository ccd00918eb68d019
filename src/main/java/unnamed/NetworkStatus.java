package unnamed;

/**
 * The state of the active network as WorkManager's network constraints see it. The trackers
 * compare states with equals and tell their listeners only when it changes.
 */
public final class NetworkStatus {
    public final boolean isConnected;
    /** The network reached the internet (NET_CAPABILITY_VALIDATED). */
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    /** The system blocks this app's traffic on the network (onBlockedStatusChanged). */
    public final boolean isBlocked;

    public NetworkStatus(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
        this.isBlocked = isBlocked;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NetworkStatus)) {
            return false;
        }
        final var state = (NetworkStatus) other;
        return isConnected == state.isConnected && isValidated == state.isValidated && isMetered == state.isMetered
                && isNotRoaming == state.isNotRoaming && isBlocked == state.isBlocked;
    }

    @Override
    public int hashCode() {
        return (isConnected ? 1 : 0) | (isValidated ? 2 : 0) | (isMetered ? 4 : 0) | (isNotRoaming ? 8 : 0) | (isBlocked ? 16 : 0);
    }

}
