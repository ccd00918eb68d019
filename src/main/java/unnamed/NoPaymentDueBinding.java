/*
 * View binding for the no-payment-due layout. bind checks that the icon and message views exist
 * under a LinearLayout root and keeps the root and message view; getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

public final class NoPaymentDueBinding implements ViewBinding {
    public final int index;
    public final LinearLayout layout;
    public final TextView messageView;

    public NoPaymentDueBinding(LinearLayout layout, TextView messageView, int index) {
        this.index = index;
        this.layout = layout;
        this.messageView = messageView;
    }

    @Override
    public final View getRoot() {
        // Every index value returns the layout.
        switch (this.index) {
            default:
                return this.layout;
        }
    }

    /**
     * id always names the view being looked up, so the failure message names the first missing
     * one. The icon is checked but not kept.
     */
    public static NoPaymentDueBinding bind(View rootView) {
        int id = R.id.icon_no_payment_due;
        ImageView iconView = (ImageView) ViewFinder.find(rootView, R.id.icon_no_payment_due);
        if (iconView != null) {
            id = R.id.text_no_payment_due;
            TextView messageView = (TextView) ViewFinder.find(rootView, R.id.text_no_payment_due);
            if (messageView != null) {
                LinearLayout layout = (LinearLayout) rootView;
                return new NoPaymentDueBinding(layout, messageView, 0);
            }
        }
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
