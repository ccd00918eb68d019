package unnamed;

// SKEL
public class ExecutorFactory {
}
