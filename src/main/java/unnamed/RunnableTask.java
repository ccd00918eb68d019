package unnamed;

/** Work for the serial database executor that answers nothing. */
public interface RunnableTask {
    void run();
}
