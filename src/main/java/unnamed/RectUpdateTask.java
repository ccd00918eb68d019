package unnamed;

/**
 * A task shared by several merged classes; {@code kind} tells which. It also holds the selected
 * index of an option list.
 */
public final class RectUpdateTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object connection;
    public int selectedIndex = -1;

    public RectUpdateTask(int kind, Object owner, Object connection) {
        this.kind = kind;
        this.owner = owner;
        this.connection = connection;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public void run() {
    }
}
