package unnamed;

import java.util.List;

public class ViewPostAction implements ja5 {

    public final PurchaseQueryClient view;

    public final String tag;
    public final PurchasesCallback listener;

    public ViewPostAction(final PurchaseQueryClient view, final String tag, final PurchasesCallback listener) {
        this.view = view;
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public final void e(final BillingResponse billingResult, final List purchases) {
        this.view.mainHandler.post((Runnable) new PurchaseQueryTask(this, billingResult, purchases));
    }

}
