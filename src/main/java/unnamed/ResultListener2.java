/*
 * Single-method callback that receives a ResultCallback11 result.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(ResultCallback11 result);
}
