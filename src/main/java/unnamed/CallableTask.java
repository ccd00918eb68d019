package unnamed;

/** Work for the serial database executor whose answer goes to the waiting callback. */
public interface CallableTask {
    Object call();
}
