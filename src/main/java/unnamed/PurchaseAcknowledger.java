/*
 * Acknowledges the purchase held by its owner once a billing client is handed in, and passes
 * acknowledge errors on to the wrapped callback. It logs the start, reads the purchase token from
 * the owner's purchase record and sends AcknowledgeParams with an AcknowledgeListener that wraps
 * this object. A null token fails with an illegal-argument error instead.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

public class PurchaseAcknowledger implements ResultCallback {
	public final PurchaseHolder owner;
	public final ResultCallback callback;

	public PurchaseAcknowledger(PurchaseHolder owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final void acknowledgePurchase(Object billingClientHolder) {
		BillingClientHolder client = (BillingClientHolder) billingClientHolder;
		AppUtils3.logErrorAndTrack("Acknowledge started.");

		String token = ((Purchase) ((PurchaseRecord) owner.host).target).b();

		if (token != null) {
			AcknowledgeParams params = new AcknowledgeParams();
			params.purchaseToken = token;
			client.acknowledge(params, new AcknowledgeListener(this));
			return;
		}
		ModeSwitcher.failIllegalArgument("Purchase token must be set");
	}

	@Override
	public final void onAcknowledgeError(Object errorObj) {
		BillingResponse error = (BillingResponse) errorObj;
		// Errors go straight to the wrapped callback without handling here.
		callback.onAcknowledgeError(error);
	}
}
