package unnamed;

/** Runs a database write. */
public interface QueryAction {
    void perform();
}
