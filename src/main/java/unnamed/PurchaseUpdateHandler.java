/*
 * Three-argument callback for a failed purchase update. combine wraps the PurchaseResponse in a
 * FailedResult and appends it to the shared queue. It then has PurchaseAndPhotoController dispatch
 * the queued results to the listeners with the success and error callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public final class PurchaseUpdateHandler extends AbstractLambda implements Combiner3 {
    public final ConcurrentLinkedQueue queue;
    public final PurchaseAndPhotoController updater;
    public final ArrayList listeners;
    public final Transformer4 successCallback;
    public final Transformer4 errorCallback;

    public PurchaseUpdateHandler(ConcurrentLinkedQueue queue, PurchaseAndPhotoController updater, ArrayList listeners, Transformer4 successCallback, Transformer4 errorCallback) {
        super(3);
        this.queue = queue;
        this.updater = updater;
        this.listeners = listeners;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object combine(Object arg0, Object arg1, Object arg2) {
        PurchaseResponse error = (PurchaseResponse) arg0;
        BxAccount account = (BxAccount) arg1;
        JSONObject json = (JSONObject) arg2;
        // getClass acts as a null check: a null response or account throws NullPointerException
        // before anything is queued.
        error.getClass();
        account.getClass();

        FailedResult result = new FailedResult(error);
        // The result is queued before dispatch so that dispatchResults finds it in the queue it
        // drains.
        this.queue.add(result);
        updater.getClass();
        PurchaseAndPhotoController.dispatchResults(listeners, queue, successCallback, errorCallback);
        return UnitValue.UNIT;
    }


}
