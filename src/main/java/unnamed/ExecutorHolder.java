package unnamed;

public abstract class ExecutorHolder {
}
