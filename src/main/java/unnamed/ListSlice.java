/*
 * Exposes a window of another ReadOnlyList without copying it, and shifts each index by offset
 * into the source.
 */
package unnamed;

import java.util.List;

public final class ListSlice extends ReadOnlyList {
	public final ReadOnlyList source;
	public final int offset;
	public final int length;

	/**
	 * count is an end index, not a length: offset 2 and count 5 give length 3, and get(0) reads
	 * source.get(2).
	 */
	public ListSlice(ReadOnlyList source, int offset, int count) {
		super(0);
		this.source = source;
		this.offset = offset;
		AppUtils2.checkFromToIndex(offset, count, source.size());
		this.length = count - offset;
	}

	@Override
	public final Object get(int index) {
		NotificationHelper.checkElementIndex(index, this.length);
		return this.source.get(this.offset + index);
	}

	@Override
	public final int size() {
		return this.length;
	}

	@Override
	public final List subList(int fromIndex, int toIndex) {
		AppUtils2.checkFromToIndex(fromIndex, toIndex, this.length);
		// The new slice is built on the original source with both bounds shifted, so slices never
		// nest; for example, subList(1, 3) of a slice at offset 2 becomes a slice of source from 3
		// to 5.
		return new ListSlice(this.source, this.offset + fromIndex, this.offset + toIndex);
	}
}
