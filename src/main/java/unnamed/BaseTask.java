package unnamed;

// SKEL
public abstract class BaseTask {
}
