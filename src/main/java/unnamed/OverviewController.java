package unnamed;

/** The overview card of the BMI tab (target: its LayoutOverviewBinding; chart: its chart part). */
public final class OverviewController extends BaseChartPresenter {
    public Object target;
    public Object chart = new OverviewAdapter();

    public OverviewController(int type) {
        super(type);
    }
}
