/*
 * Builds UserSettings messages, starting from the default instance it is given.
 */
package unnamed;

/** Builder of UserSettings messages. */
public class UserSettingsBuilder extends GeneratedMessageLiteBuilder {
    public UserSettingsBuilder(UserSettings defaultInstance) {
        super(defaultInstance);
    }
}
