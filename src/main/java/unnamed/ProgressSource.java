/*
 * Exposes a progress value and whether the measured work is complete.
 */
package unnamed;

public interface ProgressSource {
    float getProgress();

    boolean isComplete();
}
