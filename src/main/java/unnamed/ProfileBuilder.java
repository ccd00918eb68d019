package unnamed;

/** Builder of ProfileMessage messages. */
public class ProfileBuilder extends GeneratedMessageLiteBuilder {
    /**
     * Passes the message's default instance to the generated base builder to start from.
     */
    public ProfileBuilder(ProfileMessage defaultInstance) {
        super(defaultInstance);
    }
}
