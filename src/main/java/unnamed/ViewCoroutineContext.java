package unnamed;

// SKEL
public class ViewCoroutineContext {
}
