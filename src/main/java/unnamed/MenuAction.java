package unnamed;

/** Runs the action of a menu entry. */
public interface MenuAction {
    void runMenuAction();
}
