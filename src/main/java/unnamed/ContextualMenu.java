package unnamed;

/** A contextual menu action. */
public interface ContextualMenu {
    void handle();
}
