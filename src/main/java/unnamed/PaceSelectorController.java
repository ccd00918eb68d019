package unnamed;

/** The pace selector of the plan tab (goal, current, overall); the picked item is highlighted. */
public final class PaceSelectorController extends BaseChartPresenter {
    public Object listener;
    public PaceItemController item1;
    public PaceItemController item2;
    public PaceItemController item3;
    public int selected;

    public PaceSelectorController(int type, boolean flag) {
        super(type, flag);
    }

    public final void select(int index) {
        selected = index;
        item1.setSelected(index == 0);
        item2.setSelected(index == 1);
        item3.setSelected(index == 2);
        ((WeightPlanListener) listener).onPaceSelected(index);
    }
}
