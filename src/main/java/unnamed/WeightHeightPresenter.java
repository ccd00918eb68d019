package unnamed;

/** The weight and height rows of the BMI calculator (binding: the rows' panel). */
public final class WeightHeightPresenter extends BaseChartPresenter {
    public Object callback;
    public RowPresenter weightRow;
    public RowPresenter heightRow;

    public WeightHeightPresenter(int type, boolean flag) {
        super(type, flag);
    }
}
