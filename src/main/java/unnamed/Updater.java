package unnamed;

/** Something that refreshes itself when asked. */
public interface Updater {
    void update();
}
