package unnamed;

/** Parser of one message class. */
public class DefaultParser extends ProtoParser {
    public DefaultParser(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
