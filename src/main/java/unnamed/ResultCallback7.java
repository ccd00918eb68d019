/*
 * Callback receiving a value together with the ResultSource that produced it.
 */
package unnamed;

public interface ResultCallback7 {
    void onResult(ResultSource source, Object value);
}
