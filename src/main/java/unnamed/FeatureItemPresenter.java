package unnamed;

/** Presenter of one premium feature row (its binding is a RowItemBinding). */
public final class FeatureItemPresenter extends BaseChartPresenter {
    public FeatureItemPresenter(int type, boolean flag) {
        super(type, flag);
    }
}
