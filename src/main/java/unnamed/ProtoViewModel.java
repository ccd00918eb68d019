package unnamed;

/**
 * Adds nothing of its own; the qp7 goes straight to ViewModelBase.
 */
public final class ProtoViewModel extends ViewModelBase {

    public ProtoViewModel(qp7 proto) {
        super(proto);
    }
}
