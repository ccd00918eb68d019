package unnamed;

import com.bradevan.data.purchases.PURCHASE;

public interface PurchaseListener2 extends PurchaseClickListener
{

    /**
     * Receives a PURCHASE from whatever reports purchases.
     */
    void onPurchased(PURCHASE purchase);

    /** The purchase screen became visible; a listener that keeps timers or offers running starts them. */
    default void onStart() {
    }

    /** The purchase screen is in front again. */
    default void onResume() {
    }

    /** The purchase screen left the front; running work pauses. */
    default void onPause() {
    }
}
