/*
 * View binding for a screen that holds its RelativeLayout root, a header, a content column, nested
 * circle and BMI input panel bindings, and a selector. Every field is set once in the constructor,
 * and getRoot returns the root layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.SelectorView;

public final class ScreenBinding3 implements RootBinding {

    public final RelativeLayout root;
    public final HeaderView header;
    public final LinearLayout content;
    public final CircleBinding controls;
    public final BmiInputPanelBinding panel;
    public final SelectorView selector;

    public ScreenBinding3(RelativeLayout rootView, HeaderView header, LinearLayout content,
                          CircleBinding controls, BmiInputPanelBinding panel, SelectorView selector) {
        this.root = rootView;
        this.header = header;
        this.content = content;
        this.controls = controls;
        this.panel = panel;
        this.selector = selector;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
