/*
 * Callback that receives one Number per call to accept.
 */
package unnamed;

public interface NumberConsumer {
    void accept(Number number);
}
