/*
 * Passes a GeneratedMessageLite straight to the ViewModelBase constructor and adds nothing else.
 */
package unnamed;

public class MessageBuilder extends ViewModelBase {

    public MessageBuilder(GeneratedMessageLite proto) {
        super(proto);
    }
}
