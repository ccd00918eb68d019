/*
 * Listener for three outcomes: success and cancel receive a ResultCallback, errors a
 * PurchaseResultNotifier.
 */
package unnamed;

public interface ResultListener3 {
    void onSuccess(ResultCallback result);

    void onError(PurchaseResultNotifier error);

    void onCancel(ResultCallback result);
}
