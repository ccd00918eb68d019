package unnamed;

/** The delegate of a row presenter that knows the screen (its activity) it is shown on. */
public class PresenterHolder {
    public final ComponentHost activity;

    public PresenterHolder(ComponentHost activity) {
        this.activity = activity;
    }
}
