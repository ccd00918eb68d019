/*
 * Growable short buffer; build wraps a copy trimmed to the current size.
 */
package unnamed;

import java.util.Arrays;

public final class ShortBuilder extends ListBase {
	public short[] buffer;
	public int size;

	@Override
	public final Object build() {
		return new ShortArrayWrapper(Arrays.copyOf(this.buffer, this.size));
	}

	@Override
	public final void ensureCapacity(int i) {
		short[] sArr = this.buffer;
		// Grows to at least double: length 8 needing 10 becomes 16, and needing 20 becomes 20.
		if (sArr.length < i) {
			int length = sArr.length * 2;
			if (i < length) {
				i = length;
			}
			this.buffer = Arrays.copyOf(sArr, i);
		}
	}

	@Override
	public final int size() {
		return this.size;
	}
}
