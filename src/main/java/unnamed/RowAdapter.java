package unnamed;

/** Shows rows of views; update() replaces the rows shown. */
public class RowAdapter {
    public Object rows;

    public void update(Object rows) {
        this.rows = rows;
    }
}
