/*
 * Receives two PairElement values in a single call.
 */
package unnamed;

public interface PairCallback {
    void accept(PairElement first, PairElement second);
}
