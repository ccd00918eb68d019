/*
 * Reads the item children of an XML element into two parallel arrays, one of state specs and one
 * of entries, the way a color state list is loaded. parseItems walks the parser forward from its
 * current position. For each item it reads the first styled attribute as a pixel dimension or a
 * fraction, and builds a state spec from the item's other attributes. It then appends both at
 * index count, growing the arrays by ten when full. The first item, and any item without states,
 * becomes defaultEntry. stateSpecs and entries must already be allocated before parseItems runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.bradevan.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListParser {
    public int[][] stateSpecs;
    public TaggedDispatcher[] entries;

    public TaggedDispatcher defaultEntry;

    public int count;

    public final void parseItems(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Only direct children count as items: one level deeper than the element the parser stands
        // on when called.
        final int depth = parser.getDepth() + 1;

        while (true) {
            final int eventType = parser.next();
            // Event 1 is XmlPullParser.END_DOCUMENT, so the loop stops at end of input.
            if (eventType == 1) {
                break;
            }

            final int currentDepth = parser.getDepth();
            // An END_TAG (event 3) above the item level closes the enclosing element and ends the
            // scan.
            if (currentDepth < depth && eventType == 3) {
                break;
            }
            if (eventType == 2 && currentDepth <= depth && parser.getName().equals("item")) {
                IndexedSample indexedSample = null;

                TypedArray typedArray;
                // Without a theme, theme attribute references cannot be resolved, so only plain
                // resource attributes are read.
                if (theme == null) {
                    typedArray = context.getResources().obtainAttributes(attrs, StyleableAttrs.ITEM_ATTRS);
                } else {
                    typedArray = theme.obtainStyledAttributes(attrs, StyleableAttrs.ITEM_ATTRS, 0, 0);
                }

                TypedValue tv = typedArray.peekValue(0);
                // TypedValue type 5 is a dimension, converted to pixels and tagged 2. Type 6 is a
                // fraction, read against base 1 and tagged 1. Any other type leaves the sample
                // null.
                if (tv != null && tv.type == 5) {
                    indexedSample = new IndexedSample(2, TypedValue.complexToDimensionPixelSize(tv.data, typedArray.getResources().getDisplayMetrics()));
                } else if (tv != null && (tv.type == 6)) {
                    indexedSample = new IndexedSample(1, tv.getFraction(1.0F, 1.0F));
                }

                typedArray.recycle();

                int attrsCount = attrs.getAttributeCount();
                final int[] stateSpec = new int[attrsCount];
                int p = 0;

                for (int l = 0; l < attrsCount; ++l) {
                    final int attrResId = attrs.getAttributeNameResource(l);
                    // R.attr.widthChange carries a value, not a state, so it is skipped. Every
                    // other attribute becomes its id when true and the negated id when false.
                    if (attrResId != R.attr.widthChange) {
                        stateSpec[p++] = attrs.getAttributeBooleanValue(l, false) ? attrResId : -attrResId;
                    }
                }
                // Cuts the spec down to the p state entries actually written.
                final int[] trimmedStateSpec = StateSet.trimStateSet(stateSpec, p);

                TaggedDispatcher cb = new TaggedDispatcher(4);
                cb.delegate = indexedSample;
                // A later stateless item replaces an earlier default, so the last stateless item
                // wins.
                if (count == 0 || trimmedStateSpec.length == 0) {
                    defaultEntry = cb;
                }
                // Both arrays grow together so their indexes stay aligned. For example, with count
                // 3 and length 3 both become length 13.
                if (count >= stateSpecs.length) {
                    final int n = count + 10;
                    final int[][] stateSpecs = new int[n][];
                    System.arraycopy(this.stateSpecs, 0, stateSpecs, 0, count);
                    this.stateSpecs = stateSpecs;

                    final TaggedDispatcher[] dispatchers = new TaggedDispatcher[n];
                    System.arraycopy(entries, 0, dispatchers, 0, count);
                    entries = dispatchers;
                }
                stateSpecs[count] = trimmedStateSpec;
                entries[count] = cb;
                count++;
            }
        }
    }
}
