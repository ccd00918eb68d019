package unnamed;

/** Parser of one message class. */
public class pp7 extends sq7 {
    public pp7(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
