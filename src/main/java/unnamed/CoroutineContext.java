package unnamed;

// SKEL
public abstract class CoroutineContext {
}
