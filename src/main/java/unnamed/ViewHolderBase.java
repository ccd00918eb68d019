package unnamed;

/** A row controller: the row's binding and the item it shows (set by bind). */
public abstract class ViewHolderBase {
    public final int kind;
    public final boolean attached;
    public Object binding;
    public Object data;

    public ViewHolderBase(int kind, boolean attached) {
        this.kind = kind;
        this.attached = attached;
    }

    public void bind(Object item) {
        this.data = item;
    }
}
