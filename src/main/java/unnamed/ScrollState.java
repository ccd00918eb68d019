/*
 * Mutable holder grouping a RecyclerView with a validity flag and position, offset and count
 * values; it has no behavior.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState {

    public boolean isValid;
    public int position;
    public int offset;
    public int count;
    public RecyclerView recyclerView;
}
