package unnamed;

// SKEL
public class CoroutineDispatcherBase {
}
