/*
 * Builds FlagsMessage messages by handing the default instance to the generic builder.
 */
package unnamed;

/** Builder of FlagsMessage messages. */
public class FlagsMessageBuilder extends GeneratedMessageLiteBuilder {
    public FlagsMessageBuilder(FlagsMessage defaultInstance) {
        super(defaultInstance);
    }
}
