/*
 * Contract for an animation's lifecycle queries, pause/resume, clearing and combinability.
 */
package unnamed;

public interface Animation2 {
    boolean canCombine(Animation2 other);

    void clear();

    boolean isFinished();

    boolean isPaused();

    boolean isRunning();

    boolean isStarted();

    void pause();

    void resume();
}
