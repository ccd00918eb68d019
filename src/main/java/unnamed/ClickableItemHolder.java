package unnamed;

/** A row that reports a click on it to its listener. */
public class ClickableItemHolder {
    public final ItemClickListener listener;

    public ClickableItemHolder(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick();
    }
}
