package unnamed;

/** Builder of GeneratedMessageLite messages. */
public class qz7 extends GeneratedMessageLiteBuilder {
    public qz7(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
