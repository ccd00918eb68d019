package unnamed;

/** A presenter of one part of a screen that also keeps the object it drives (target). */
public abstract class ViewController extends BaseChartPresenter {
    public Object target;

    public ViewController(int type, boolean flag) {
        super(type, flag);
    }
}
