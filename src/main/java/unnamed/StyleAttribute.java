/*
 * Parses one custom attribute declared in layout XML into a typed value and stores it in a map
 * keyed by name. parseAttributes takes the name from index 0 or 10, and a value and type code from
 * the other indexes. It then builds an instance whose setValue puts the value in the field for
 * that type. The copy constructor reuses another attribute's type with a new value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class StyleAttribute {
    public float floatValue;
    public int intValue;
    public boolean overridable;
    public int colorValue;
    public String stringValue;
    /**
     * Type code set by parseAttributes; setValue maps it through Logger3.ordinal to choose the
     * field to fill.
     */
    public int type;
    public boolean boolValue;

    /**
     * Only the type is copied, and overridable starts false. obj must be of the class setValue
     * expects for that type.
     */
    public StyleAttribute(StyleAttribute styleAttribute, Object obj) {
        this.overridable = false;
        styleAttribute.getClass();
        this.type = styleAttribute.type;
        setValue(obj);
    }

    public static void parseAttributes(Context context, XmlResourceParser xmlResourceParser, HashMap hashMap) {
        String str = null;
        int i = 0;
        Object obj = null;
        boolean z = false;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableAttrs.customAttribute);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i2 = 0; i2 < indexCount; i2++) {
            int index = obtainStyledAttributes.getIndex(i2);
            // When several indexes appear, a later one overwrites an earlier name or value, so the
            // last one wins.
            if (index == 0) {
                str = obtainStyledAttributes.getString(index);
                if (str != null && str.length() > 0) {
                    // Capitalises the first letter, so "alpha" is stored as "Alpha"; an empty name
                    // stays empty.
                    str = Character.toUpperCase(str.charAt(0)) + str.substring(1);
                }
            } else if (index == 10) {
                str = obtainStyledAttributes.getString(index);
                z = true;
            } else if (index == 1) {
                obj = Boolean.valueOf(obtainStyledAttributes.getBoolean(index, false));
                i = 6;
            } else if (index == 3) {
                obj = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                i = 3;
            } else if (index == 2) {
                obj = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                i = 4;
            } else if (index == 7) {
                // The resolved dimension is scaled again as dp by display density; at density 2, a
                // value of 10 becomes 20.
                obj = Float.valueOf(TypedValue.applyDimension(1, obtainStyledAttributes.getDimension(index, 0.0f), context.getResources().getDisplayMetrics()));
                i = 7;
            } else if (index == 4) {
                obj = Float.valueOf(obtainStyledAttributes.getDimension(index, 0.0f));
                i = 7;
            } else if (index == 5) {
                obj = Float.valueOf(obtainStyledAttributes.getFloat(index, Float.NaN));
                i = 2;
            } else if (index == 6) {
                obj = Integer.valueOf(obtainStyledAttributes.getInteger(index, -1));
                i = 1;
            } else if (index == 9) {
                obj = obtainStyledAttributes.getString(index);
                i = 5;
            } else if (index == 8) {
                // Falls back to a plain integer when the attribute is not a resource reference; it
                // stays -1 if neither is set.
                int resourceId = obtainStyledAttributes.getResourceId(index, -1);
                if (resourceId == -1) {
                    resourceId = obtainStyledAttributes.getInt(index, -1);
                }
                obj = Integer.valueOf(resourceId);
                i = 8;
            }
        }
        // Nothing is stored unless both a name and a value were found; an existing entry with the
        // same name is replaced.
        if (!(str == null || obj == null)) {
            StyleAttribute styleAttribute = new StyleAttribute();
            styleAttribute.type = i;
            styleAttribute.overridable = z;
            styleAttribute.setValue(obj);
            hashMap.put(str, styleAttribute);
        }
        obtainStyledAttributes.recycle();
    }

    public final void setValue(Object obj) {
        // Each branch casts obj to the class it expects, so an object that does not match the type
        // throws ClassCastException. Ordinals with no branch store nothing.
        switch (Logger3.ordinal(this.type)) {
            case 0:
            case 7:
                this.intValue = ((Integer) obj).intValue();
                return;
            case 1:
                this.floatValue = ((Float) obj).floatValue();
                return;
            case 2:
            case 3:
                this.colorValue = ((Integer) obj).intValue();
                return;
            case 4:
                this.stringValue = (String) obj;
                return;
            case 5:
                this.boolValue = ((Boolean) obj).booleanValue();
                return;
            case 6:
                this.floatValue = ((Float) obj).floatValue();
                return;
            default:
                return;
        }
    }

    public StyleAttribute() {
    }
}
