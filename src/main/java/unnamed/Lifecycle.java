package unnamed;

/** Something that is started and stopped with its owner. */
public interface Lifecycle {
    void start();

    void stop();
}
