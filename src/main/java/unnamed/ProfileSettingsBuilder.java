package unnamed;

/** Builder of ProfileSettings messages. */
public class ProfileSettingsBuilder extends GeneratedMessageLiteBuilder {
    /**
     * Passes the ProfileSettings default instance to the generated base builder to start from.
     */
    public ProfileSettingsBuilder(ProfileSettings defaultInstance) {
        super(defaultInstance);
    }
}
