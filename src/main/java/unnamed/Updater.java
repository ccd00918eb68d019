package unnamed;

// SKELETON
public interface Updater {
}
