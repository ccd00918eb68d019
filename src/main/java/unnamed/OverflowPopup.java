/*
 * Configures a menu popup in one of two forms chosen by the constructor, type 1 for a full menu
 * and type 0 for a submenu. Each form stores the presenter's R in i and passes it to popup j when
 * j exists. c clears the presenter field matching its type, then calls the base.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bradevan.R;

public final class OverflowPopup
        extends ny3 {
    public final int type;
    public final q5 presenter;

    public OverflowPopup(q5 presenter, Context context, ay3 menu, View view) {
        super(R.attr.actionOverflowMenuStyle, 0, menu, context, view, true);
        this.type = 1;
        this.presenter = presenter;
        this.g = 8388613;
        o9 callback = (o9) (this.i = presenter.R);
        ry3 popup = this.j;
        if (popup != null) {
            popup.e(callback);
        }
    }

    public OverflowPopup(q5 presenter, Context context, yb6 subMenu, View view) {
        super(R.attr.actionOverflowMenuStyle, 0, subMenu, context, view, false);
        this.type = 0;
        this.presenter = presenter;
        // Unless bit 32 of subMenu.X.U is set, the anchor becomes presenter.D, or presenter.C when
        // D is null.
        if ((subMenu.X.U & 32) != 32) {
            View anchor = presenter.D;
            this.f = anchor == null ? (View) presenter.C : anchor;
        }
        o9 callback = (o9) (this.i = presenter.R);
        ry3 popup = this.j;
        if (popup != null) {
            popup.e(callback);
        }
    }

    @Override
    public final void c() {
        int n = this.type;
        q5 owner = this.presenter;
        // Type 1 also calls c(true) on the presenter's menu z when it is present.
        if (n != 0) {
            ay3 menu = owner.z;
            if (menu != null) {
                menu.c(true);
            }
            owner.N = null;
            super.c();
            return;
        }
        owner.O = null;
        super.c();
    }
}
