package unnamed;

import android.content.Context;

public final class i00 extends HelperView {
    public EdgeWidget barrierWidget;
    public int type;

    public boolean getAllowsGoneWidget() {
        return this.barrierWidget.allowsGoneWidget;
    }

    public int getMargin() {
        return this.barrierWidget.margin;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public final void applyDirection(tz0 widget, boolean z) {
        int i = this.type;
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
        if (widget instanceof EdgeWidget) {
            ((EdgeWidget) widget).resolvedType = i;
        }
    }

    public void setAllowsGoneWidget(boolean z) {
        this.barrierWidget.allowsGoneWidget = z;
    }

    public void setDpMargin(int i) {
        this.barrierWidget.margin = (int) ((i * getResources().getDisplayMetrics().density) + 0.5f);
    }

    public void setMargin(int i) {
        this.barrierWidget.margin = i;
    }

    public void setType(int i) {
        this.type = i;
    }

    public i00(Context context) {
        super(context);
    }
}
