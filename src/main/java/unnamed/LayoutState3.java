/*
 * Plain mutable holder with no behavior. offsets is null and count and cursor are zero until a
 * user fills them in; items starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutState3 {
    public GifFrame parent;
    public int size; // nonzero once GifHeaderParser hit an error (its status)
    public int startIndex;
    public int endIndex;
    public int depth;
    public int maxWidth;
    public int maxHeight;
    public boolean dirty;
    public int[] offsets = null;
    public int count = 0;
    public int cursor = 0;
    public final ArrayList items = new ArrayList();
}
