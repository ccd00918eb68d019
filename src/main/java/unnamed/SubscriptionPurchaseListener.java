package unnamed;

public class SubscriptionPurchaseListener implements ResultCallback {
    public final ResultCallback listener;
    public final PurchaseRequest request;

    public SubscriptionPurchaseListener(PurchaseRequest purchaseRequest, ResultCallback resultCallback) {
        this.request = purchaseRequest;
        this.listener = resultCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        PurchaseRecord purchaseRecord = (PurchaseRecord) obj;
        PurchaseRequest request = this.request;
        if ("subs".equals(request.type)) {
            ((ResultListener3) Modules.getInstance(ResultListener3.class)).onCancel(new PurchasesQueryCallback(this, purchaseRecord));
            return;
        }
        PurchaseQueryClient purchaseQueryClient = request.queryClient;
        String type = request.type;
        QueryParams queryParams = new QueryParams(3);
        queryParams.productType = type;
        if (type == null) {
            ModeSwitcher.failIllegalArgument("Product type must be set");
            return;
        }
        PlayCoreLogger playCoreLogger = new PlayCoreLogger(queryParams);
        ViewPostAction viewPostAction = new ViewPostAction(purchaseQueryClient, type, this.listener);
        purchaseRecord.queryPurchases(playCoreLogger, viewPostAction);
    }

    @Override
    public final void onError(Object obj) {
        BillingResponse response = (BillingResponse) obj;
        this.listener.onError(response);
    }
}
