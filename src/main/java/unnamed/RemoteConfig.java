package unnamed;

/** Module key of the remote configuration (RemoteConfigImpl). */
public interface RemoteConfig {
    ConfigKey CLOSE_OPTION = ConfigKey.CLOSE_OPTION;
    ConfigKey STATUS_KEY = ConfigKey.STATUS;
    ConfigKey FREE_VERSION = ConfigKey.FREE_VERSION;
}
