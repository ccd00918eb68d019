package unnamed;

/**
 * The photo card of the weight tab's before/after section: its listener (the photo type choice),
 * the left (delegate) and right (content) photo pickers, and the Glide transformation of its
 * photos (extra).
 */
public final class PhotoCardPresenter extends BaseChartPresenter {
    public Object listener;
    public Object delegate;
    public Object content;
    public Object extra;

    public PhotoCardPresenter(int type, boolean flag) {
        super(type, flag);
    }
}
