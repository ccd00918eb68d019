/*
 * When called, casts the controller's flag to PaceStartBinding and schedules again with the same
 * delivery context and the next attempt number, passing false. For example, attempt 1 schedules
 * attempt 2. It returns null.
 */
package unnamed;

public final class RecordUpdateCallable implements GuardedCall {
    public final PurchaseAndPhotoController controller;
    public final DeliveryContext context;
    public final int attempt;

    public RecordUpdateCallable(PurchaseAndPhotoController purchaseAndPhotoController, DeliveryContext deliveryContext, int i) {
        this.controller = purchaseAndPhotoController;
        this.context = deliveryContext;
        this.attempt = i;
    }

    @Override
    public final Object call() {
        ((PaceStartBinding) this.controller.flag).schedule(this.context, this.attempt + 1, false);
        return null;
    }
}
