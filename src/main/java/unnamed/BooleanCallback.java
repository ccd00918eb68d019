/*
 * Single-method callback that receives one boolean result value.
 */
package unnamed;

public interface BooleanCallback {
    void onResult2(boolean value);
}
