/*
 * A ConstraintLayout helper view backed by its own solver Barrier widget. Margin and the
 * allows-gone setting go straight to that widget. The barrier type only sits in a field until
 * resolveRtl maps it for the layout direction, so setType alone does not change the widget.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.solver.widgets.Barrier;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.widget.ConstraintHelper;

public final class ConstraintBarrier extends ConstraintHelper {
    public Barrier barrierWidget;
    public int type;

    public boolean getAllowsGoneWidget() {
        return this.barrierWidget.allowsGoneWidget();
    }

    public int getMargin() {
        return this.barrierWidget.getMargin();
    }

    public int getType() {
        return this.type;
    }

    @Override
    public final void resolveRtl(ConstraintWidget widget, boolean z) {
        int i = this.type;
        // With z true, 5 becomes 1 and 6 becomes 0; with z false, 5 becomes 0 and 6 becomes 1; any
        // other type passes through unchanged.
        if (z) {
            if (i == 5) {
                i = 1;
            } else if (i == 6) {
                i = 0;
            }
        } else if (i == 5) {
            i = 0;
        } else if (i == 6) {
            i = 1;
        }
        if (widget instanceof Barrier) {
            ((Barrier) widget).setBarrierType(i);
        }
    }

    public void setAllowsGoneWidget(boolean z) {
        this.barrierWidget.setAllowsGoneWidget(z);
    }

    public void setDpMargin(int i) {
        // Converts dp to pixels, rounding half up: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        this.barrierWidget.setMargin((int) ((i * getResources().getDisplayMetrics().density) + 0.5f));
    }

    public void setMargin(int i) {
        this.barrierWidget.setMargin(i);
    }

    public void setType(int i) {
        this.type = i;
    }

    public ConstraintBarrier(Context context) {
        super(context);
        this.barrierWidget = new Barrier();
        // The same Barrier is stored as the ConstraintHelper's mHelperWidget.
        this.mHelperWidget = this.barrierWidget;
    }
}
