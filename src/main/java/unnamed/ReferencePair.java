/*
 * Immutable pair of RemoteConfigStore references, with a shared DEFAULT whose two slots both hold
 * the EMPTY store.
 */
package unnamed;

public final class ReferencePair {
    public static final ReferencePair DEFAULT;
    public final RemoteConfigStore first;
    public final RemoteConfigStore second;

    static {
        // DEFAULT uses the same EMPTY instance for both slots.
        RemoteConfigStore nullRemoteConfig = RemoteConfigStore.EMPTY;
        DEFAULT = new ReferencePair(nullRemoteConfig, nullRemoteConfig);
    }

    public ReferencePair(RemoteConfigStore first, RemoteConfigStore second) {
        this.first = first;
        this.second = second;
    }
}
