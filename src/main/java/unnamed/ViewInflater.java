/*
 * Creates views for layout inflation. Factory methods return AppCompat widgets for common tags,
 * and createView builds any other view by reflection. Each looked-up two-argument constructor is
 * cached by name in a map shared across instances. The arrays list framework attributes for
 * onClick and accessibility, plus the package prefixes for widget, view and webkit classes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SimpleArrayMap;

import com.bradevan.R;

import java.lang.reflect.Constructor;

public class ViewInflater {
    public static final Class[] CLASS_PARAMS = {Context.class, AttributeSet.class};
    public static final int[] ON_CLICK_ATTRS = {android.R.attr.onClick};
    public static final int[] ACCESSIBILITY_HEADING_ATTRS = {android.R.attr.accessibilityHeading};
    public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS = {android.R.attr.accessibilityPaneTitle};
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = {android.R.attr.screenReaderFocusable};
    public static final String[] WIDGET_PACKAGE_PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * Keyed by the bare view name, without any package prefix.
     */
    public static final SimpleArrayMap CONSTRUCTOR_CACHE = new SimpleArrayMap(0);
    /**
     * createView passes this array unchanged to the constructor, so it must already hold the
     * context and the attribute set.
     */
    public final Object[] constructorArgs = new Object[2];

    public AppCompatTextView createTextView(Context context, AttributeSet attributeSet) {
        return new AppCompatTextView(context, attributeSet);
    }

    public AppCompatButton createButton(Context context, AttributeSet attributeSet) {
        // Only the button passes an explicit default style attribute.
        return new AppCompatButton(context, attributeSet, R.attr.buttonStyle);
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attributeSet) {
        return new AppCompatCheckBox(context, attributeSet);
    }

    public AppCompatRadioButton createRadioButton(Context context, AttributeSet attributeSet) {
        return new AppCompatRadioButton(context, attributeSet);
    }

    public BaseTextView createEditText(Context context, AttributeSet attributeSet) {
        return new BaseTextView(context, attributeSet);
    }

    public final View createView(Context context, String str, String str2) {
        SimpleArrayMap constructorCache = CONSTRUCTOR_CACHE;
        // Because the key is the bare name, once a name resolves under one prefix, later calls
        // with a different prefix reuse that cached constructor.
        Constructor constructor = (Constructor) constructorCache.get(str);
        try {
            if (constructor == null) {
                // A non-null prefix is prepended, so "android.widget." plus "Space" loads
                // android.widget.Space; the class is loaded without being initialized.
                constructor = Class.forName(str2 != null ? str2.concat(str) : str, false, context.getClassLoader()).asSubclass(View.class).getConstructor(CLASS_PARAMS);
                constructorCache.put(str, constructor);
            }
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception unused) {
            // Any failure, such as a missing class or constructor, returns null instead of
            // throwing.
            return null;
        }
    }
}
