package unnamed;

/** Builder of a protocol message, started from the message's default instance. */
public class GeneratedMessageLiteBuilder extends ViewModelBase {
    public GeneratedMessageLiteBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
