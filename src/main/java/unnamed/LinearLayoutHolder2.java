/*
 * View binding that holds a LinearLayout and an int flag; getRoot returns the same layout whatever
 * the flag value.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutHolder2 implements ViewBinding {

    public final int flag;
    public final LinearLayout layout;

    public LinearLayoutHolder2(LinearLayout layout, int flag) {
        this.flag = flag;
        this.layout = layout;
    }

    @Override
    public final View getRoot() {
        switch(this.flag) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }
}
