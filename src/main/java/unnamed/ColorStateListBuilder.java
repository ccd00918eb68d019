/*
 * Maps view state sets to corner sizes, working like a color state list but holding CornerSize
 * values. States are added in order, either directly or by inflating item elements from XML, and
 * matchState returns the value of the first spec that matches. The two parallel arrays grow
 * together in steps of ten, and only their first stateCount slots hold data.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

import com.bradevan.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListBuilder {

    public int[][] stateSpecs;
    public int stateCount;
    /**
     * The value returned when no spec matches. It is set by the first addState call and by any
     * later call with an empty state set.
     */
    public CornerSize defaultValue;
    public CornerSize[] values;

    public ColorStateListBuilder() {
        this.stateSpecs = new int[10][];
        this.values = new CornerSize[10];
    }

    /**
     * The wildcard spec added here matches any state, and matching stops at the first hit, so
     * matchState on this builder returns the given value.
     */
    public static ColorStateListBuilder createWithDefault(CornerSize defaultValue) {
        ColorStateListBuilder builder = new ColorStateListBuilder();
        builder.addState(StateSet.WILD_CARD, defaultValue);
        return builder;
    }

    public final void addState(int[] stateSet, CornerSize value) {
        int specsCount = stateCount;

        // The first entry added, and any entry with an empty state set, also becomes the fallback
        // value.
        if (specsCount == 0 || stateSet.length == 0) {
            defaultValue = value;
        }

        // When both arrays are full they grow together by ten slots, copying the existing entries;
        // adding the 11th entry, for example, resizes them from 10 to 20.
        if (specsCount >= stateSpecs.length) {
            int newSize = specsCount + 10;

            int[][] newStateSpecs = new int[newSize][];
            System.arraycopy(stateSpecs, 0, newStateSpecs, 0, specsCount);
            stateSpecs = newStateSpecs;

            CornerSize[] newValues = new CornerSize[newSize];
            System.arraycopy(values, 0, newValues, 0, specsCount);
            values = newValues;
        }

        stateSpecs[stateCount] = stateSet;
        values[stateCount] = value;
        stateCount++;
    }

    /**
     * Scans in insertion order and takes the first spec that matches the given states. If none
     * matches, it takes the first spec that matches the wildcard, and if that also fails it
     * returns defaultValue.
     */
    public final CornerSize matchState(int[] stateSet) {
        int specIndex = -1;

        for (int i = 0; i < stateCount; i++) {
            if (StateSet.stateSetMatches(stateSpecs[i], stateSet)) {
                specIndex = i;
                break;
            }
        }

        if (specIndex < 0) {
            specIndex = -1;
            int[] wildcard = StateSet.WILD_CARD;
            for (int i = 0; i < stateCount; i++) {
                if (StateSet.stateSetMatches(stateSpecs[i], wildcard)) {
                    specIndex = i;
                    break;
                }
            }
        }

        return specIndex < 0 ? defaultValue : values[specIndex];
    }

    public final void inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {

        // Items are read only from the level directly below the current element. Deeper tags are
        // skipped, and an end tag above that level ends the loop.
        int depth = parser.getDepth() + 1;

        while (true) {
            int type = parser.next();
            if (type == XmlPullParser.END_DOCUMENT) {
                break;
            }

            int currentDepth = parser.getDepth();
            if (currentDepth < depth && type == XmlPullParser.END_TAG) {
                break;
            }

            if (type != XmlPullParser.START_TAG || currentDepth > depth || !parser.getName().equals("item")) {
                continue;
            }

            // Parse attributes
            Resources resources = context.getResources();
            // With a theme, the attributes are resolved through it so theme references work;
            // without one they are read straight from the resources.
            TypedArray a = theme == null
                    ? resources.obtainAttributes(attrs, StyleableAttrs.STATE_ITEM)
                    : theme.obtainStyledAttributes(attrs, StyleableAttrs.STATE_ITEM, 0, 0);

            CornerSize defaultCornerSize = new AbsoluteCornerSize(0f);
            // Reads the corner size at styleable index 5, defaulting to an absolute size of zero;
            // the typed array must be recycled right after this read.
            CornerSize cornerSize = ShapeAttributes.readCornerSize(a, 5, defaultCornerSize);
            a.recycle();

            int attrCount = attrs.getAttributeCount();
            int[] stateSet = new int[attrCount];
            int index = 0;

            // Every attribute other than cornerSize is treated as a state: its resource id stays
            // positive when the value is true and is negated when false, so state_pressed=false
            // becomes minus its id.
            for (int i = 0; i < attrCount; i++) {
                int attrResId = attrs.getAttributeNameResource(i);
                if (attrResId == R.attr.cornerSize) {
                    continue;
                }
                stateSet[index++] = attrs.getAttributeBooleanValue(i, false)
                        ? attrResId
                        : -attrResId;
            }

            // Trims the array to the states actually written, since skipping cornerSize leaves a
            // slot unused.
            stateSet = StateSet.trimStateSet(stateSet, index);
            addState(stateSet, cornerSize);
        }
    }
}
