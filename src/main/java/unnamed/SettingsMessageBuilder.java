/*
 * Builds SettingsMessage messages, starting from the default instance given.
 */
package unnamed;

/** Builder of SettingsMessage messages. */
public class SettingsMessageBuilder extends GeneratedMessageLiteBuilder {
    public SettingsMessageBuilder(SettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}
