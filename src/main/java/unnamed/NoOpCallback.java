/*
 * Casts the result to Boolean and otherwise ignores it.
 */
package unnamed;

public final class NoOpCallback implements ResultCallback {
    @Override
    public final void onResult(Object result) {
        Boolean success = (Boolean) result;
    }
}
