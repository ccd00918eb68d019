package unnamed;

/** Parser of one message class. */
public class sq7 extends MessageParser {
    public sq7(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
