package unnamed;

/**
 * Adds nothing of its own; the ProtoMessageBase goes straight to ViewModelBase.
 */
public final class ProtoViewModel extends ViewModelBase {

    public ProtoViewModel(ProtoMessageBase proto) {
        super(proto);
    }
}
