package unnamed;

/** Presenter of the photo comparison detail list (centres the selected photo pair). */
public final class PhotoComparisonDetailPresenter extends BaseChartPresenter<Object, Object> {
    public PhotoComparisonDetailPresenter(int type, boolean flag) {
        super(type, flag);
    }
}
