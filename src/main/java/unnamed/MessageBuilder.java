package unnamed;

public final class MessageBuilder extends ViewModelBase {

    public MessageBuilder(ProtoMessage proto) {
        super(proto);
    }
}
