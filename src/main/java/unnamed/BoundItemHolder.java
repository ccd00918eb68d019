package unnamed;

/** A presenter of one list row: keeps the item it shows and whom to tell about clicks. */
public class BoundItemHolder extends BaseChartPresenter {
    public Object callback;

    public BoundItemHolder(int type, boolean flag) {
        super(type, flag);
    }

    public final void bind(Object item) {
        setItem(item);
    }
}
