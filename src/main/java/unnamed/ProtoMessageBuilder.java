/*
 * Adds nothing to GeneratedMessageLiteBuilder and only passes the starting message to the parent
 * constructor.
 */
package unnamed;

public final class ProtoMessageBuilder extends GeneratedMessageLiteBuilder {
    public ProtoMessageBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
