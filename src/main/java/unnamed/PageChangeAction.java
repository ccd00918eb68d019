package unnamed;

/** Reacts to page changes of a view pager for its owner; {@code kind} tells which owner. */
public final class PageChangeAction extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object owner;

    public PageChangeAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
