/*
 * Contract for work that is started and can later be cancelled.
 */
package unnamed;

public interface Cancellable {
    void start();

    void cancel();
}
