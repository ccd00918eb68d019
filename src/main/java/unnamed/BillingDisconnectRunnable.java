/*
 * When run, disconnects and clears any billing owner held by the controller, then reports a
 * response with code -1 and a debug message. It also logs an error event and hands the response to
 * the holder's callback.
 */
package unnamed;

public class BillingDisconnectRunnable implements Runnable {
    public final ForwardingCallback2 holder;

    public BillingDisconnectRunnable(ForwardingCallback2 holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ForwardingCallback2 holder = this.holder;
        BillingOwner billingOwner = holder.owner.controller.billingOwner;
        if (billingOwner != null) {
            billingOwner.disconnect();
            // Clearing the reference means a repeated run skips disconnect but still reports the
            // error.
            holder.owner.controller.billingOwner = null;
        }
        BillingResultBuilder builder = BillingResponse.newBuilder();
        builder.responseCode = -1;
        builder.debugMessage = "Billing client has been disconnected!";
        BillingResponse result = builder.build();
        AppUtils3.logSimpleEvent("p_err_billing_client_service_disconnect");
        holder.callback.onResult(result);
    }
}
