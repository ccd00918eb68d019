package unnamed;

import com.android.billingclient.api.ProductDetails;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.bradevan.R;
import com.bradevan.data.purchases.PURCHASE;

import java.util.HashMap;
import java.util.List;

public abstract class RestorePurchasesViewModel extends PurchasePresenter implements RestoreViewModel {

    /** True once the product details of getProducts() have been loaded. */
    public boolean productsLoaded = false;

    public static final int NO_ERROR_RES = 0;

    public final HashMap<PURCHASE, ProductDetails> productDetailsMap = new HashMap<>();

    /** The subscription purchase the user already has, replaced when upgrading; null if none. */
    public Purchase activePurchase = null;

    /** Whether the user may still start a free trial; null until known. */
    public Boolean trialEligible = null;

    public int errorMessageRes = NO_ERROR_RES;

    public String getErrorMessage(Context context) {
        if (errorMessageRes != NO_ERROR_RES) {
            return context.getString(errorMessageRes);
        }
        return null;
    }

    /**Возвращает список покупок объекта*/
    public abstract List getProducts();

    /**Проверяет доступность биллинга и сети, затем загружает покупки*/
    public void loadPurchases(Context context, Navigator purchaseListener) {
        productsLoaded = false;
        
        if (!CommonUtils.isBillingServiceAvailable(context)) {
            purchaseListener.onError(null);
            return;
        }
        if (!NetworkUtils.isConnected(context)) {
            purchaseListener.onNoInternet();
            return;
        }
        ((ResultListener3) Modules.getInstance(ResultListener3.class)).onCancel(new SubscriptionsCallback(this, purchaseListener));
       
    }

    /**Метод для восстановления покупок*/
    public final void restorePurchases() {
        EventLogger.logSimpleEvent("p_ui_restore_purchases_clicked");
       ((PremiumRestoreHandler) Modules.getInstance(SubscriptionSync.class)).startRestore(true,restoreCallback);
        newToken();
    }

    /**Сбрасывает флаг и отписывает обратный вызов восстановления*/
    public final void refreshRestorePurchases() {
        productsLoaded = false;
       ((CallbackRegistry) (SubscriptionSync) Modules.getInstance(SubscriptionSync.class)).unregister(restoreCallback);
    }

    /**Возвращает детали продукта*/
    public final ProductDetails getProductDetails(PURCHASE product) {
        return productDetailsMap.get(product);
    }

    /**
     * Starts buying the product: the listener gets the billing flow parameters to launch, or an
     * error message when the products are not loaded or the product is unknown.
     */
    public final void startPurchase(PURCHASE product, ResultListener listener) {
        EventLogger.logError("Purchase flow requested for " + product);
        buildPurchaseParams(product, listener);
    }

    /**Строит параметры покупки для выбранного продукта*/
    public final void buildPurchaseParams(PURCHASE product, final ResultListener listener) {
        if (productsLoaded) {
            if (product != null) {
                final ProductDetails productDetails = productDetailsMap.get(product);
                if (productDetails != null) {
                    EventLogger.logError("Purchases flow params built for product " + productDetails);
                    listener.onLoaded(CommonUtils.buildBillingFlowParams(productDetails, activePurchase));
                } else {
                    listener.onError("Product details is null. Should not happen!");
                }
            } else {
                listener.onError("Purchase not selected. Should not happen!");
            }
        } else {
            listener.onError("Billing module is not initialized yet. Should not happen!");
        }
    }

    /**Обрабатывает результат восстановления покупок*/
    public final ResultCallback restoreCallback = new ResultCallback() {
        @Override
        public void onResult(Object result) {
            Boolean billingResult = (Boolean) result;
            if (productsLoaded) {
                if (Boolean.FALSE.equals(billingResult)) {
                    errorMessageRes = R.string.purchase_nothing_to_restore_title;
                }
                newToken();
            }
        }

        @Override
        public void onError(Object result) {
            BillingResponse error = (BillingResponse) result;
            if (productsLoaded) {
                errorMessageRes = R.string.error_occurred_check_connectivity_and_try_again_later;
                newToken();
            }
        }
    };

}
