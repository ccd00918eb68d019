package unnamed;

/**
 * The photo comparison section of the weight screen: its listener, the promo card (delegate),
 * the photo card (content), the context menu (extra) and the dialog presenter (presenter).
 */
public final class PhotoComparisonPresenter extends BaseChartPresenter {
    public Object listener;
    public Object delegate;
    public Object content;
    public Object extra;
    public Object presenter;

    public PhotoComparisonPresenter(int type, boolean flag) {
        super(type, flag);
    }
}
