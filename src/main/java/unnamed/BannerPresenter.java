package unnamed;

/** Presenter of a card banner (title, description, close button); its listener gets the clicks. */
public class BannerPresenter extends BaseChartPresenter<Object, Object> {
    public Object listener;

    public BannerPresenter(int type, boolean flag) {
        super(type, flag);
    }
}
