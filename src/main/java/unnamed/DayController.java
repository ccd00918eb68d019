package unnamed;

/** One day tick of the challenge calendar; clicks go to dayHandler. */
public final class DayController extends BaseChartPresenter {
    public Object dayHandler;

    public DayController(int type, boolean flag) {
        super(type, flag);
    }
}
