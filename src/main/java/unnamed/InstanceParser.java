package unnamed;

/** Parser of one message class. */
public class InstanceParser extends MessageParser {
    public InstanceParser(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
