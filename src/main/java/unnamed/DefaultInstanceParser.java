package unnamed;

/** Parser of one message class. */
public class DefaultInstanceParser extends MessageParser {
    public DefaultInstanceParser(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
