package unnamed;

/** The month pages of a date picker; pager redraws them after the allowed dates change. */
public class PickerAdapter {
    public final Pager pager;

    public PickerAdapter(Pager pager) {
        this.pager = pager;
    }

    /** Redraws the pages shown. */
    public interface Pager {
        void notifyChanged();
    }
}
