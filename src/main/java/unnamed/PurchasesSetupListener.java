/*
 * After a setup step succeeds, queries in-app purchases through the billing service and passes the
 * results to the restore view model through a listener. On failure it shows the returned message.
 */
package unnamed;

public class PurchasesSetupListener implements ResultCallback {
    public final RestoreStep owner;

    public PurchasesSetupListener(RestoreStep step) {
        this.owner = step;
    }

    @Override
    public final void onSuccess(Object object) {
        RestorePurchasesViewModel restorePurchasesViewModel = this.owner.parent.viewModel;
        listener listener = new listener(this);
        int n = RestorePurchasesViewModel.NO_ERROR_RES;
        restorePurchasesViewModel.getClass();
        BillingService billingService = (BillingService)Modules.getInstance(BillingService.class);
        ListResultCallback listResultCallback = new ListResultCallback(restorePurchasesViewModel, listener);
        ((PurchaseQueryClient)billingService).queryPurchasesAsync("inapp", listResultCallback);
    }

    @Override
    public final void onFailure(Object object) {
        // Failure payloads must be Strings; any other type makes this cast throw
        // ClassCastException before the error can be shown.
        String string = (String)object;
        this.owner.parent.view.showError(string);
    }
}
