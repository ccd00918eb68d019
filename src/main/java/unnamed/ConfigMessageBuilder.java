/*
 * Starts from the default ConfigMessage given to the constructor and passes it to the
 * generated-message builder base.
 */
package unnamed;

/** Builder of ConfigMessage messages. */
public class ConfigMessageBuilder extends GeneratedMessageLiteBuilder {
    public ConfigMessageBuilder(ConfigMessage defaultInstance) {
        super(defaultInstance);
    }
}
