package unnamed;

/** A presenter of one row; target is the row's binding. */
public abstract class RowPresenter {
    public Object target;

    /** The row was tapped. */
    public abstract void onClick();
}
