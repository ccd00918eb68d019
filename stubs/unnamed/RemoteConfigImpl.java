package unnamed;

/**
 * STAND-IN for the app's remote configuration: the remote-config service can't be reached here,
 * so no value is ever fetched and every key stays absent (the screens use their defaults).
 */
public class RemoteConfigImpl extends ConfigStore implements RemoteConfig, ConfigService {
}
