package unnamed;

/** What a subscription runs when it fails. */
public interface ErrorAction {
    void run();
}
