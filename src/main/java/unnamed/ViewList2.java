/*
 * Read-only list adapter over one of two sources chosen by the constructor, with each method
 * switching on kind. Over a regex match, size is groupCount plus one so group 0, the whole match,
 * is included, and groups that did not match read as empty strings. Over a list, get maps index i
 * to lastIndex minus i, and the iterator methods return a ReversedListIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

// kind 0: the groups of a regex match, kind 1: a reversed view of a list
public final class ViewList2 extends ReadOnlyList {
	public final int kind;
	public final Object source;

	@Override
	public ListIterator listIterator(int index) {
		switch (this.kind) {
			case 1: {
				return new ReversedListIterator(this, index);
			}
			default: {
				return super.listIterator(index);
			}
		}
	}

	public ViewList2(List<?> list) {
		super(0);
		this.kind = 1;
		// A null list fails here through getClass; the regex constructor has no such check.
		list.getClass();
		this.source = list;
	}

	@Override
	public boolean contains(Object obj) {
		switch (this.kind) {
			case 0: {
				// Every element is a String, since null groups become empty strings, so a
				// non-String argument returns false without a scan.
				return !(obj instanceof String) ? false : super.contains(obj);
			}
			default: {
				return super.contains(obj);
			}
		}
	}

	@Override
	public final int size() {
		int i = this.kind;
		Object obj = this.source;
		switch (i) {
			case 0: {
				return ((Matcher) ((RegexMatch) obj).matcher).groupCount() + 1;
			}
			default: {
				return ((List) obj).size();
			}
		}
	}

	@Override
	public final Object get(int i) {
		int i2 = this.kind;
		Object obj = this.source;
		switch (i2) {
			case 0: {
				String group = ((Matcher) ((RegexMatch) obj).matcher).group(i);
				return group == null ? "" : group;
			}
			default: {
				final List list = (List) obj;
				// Bounds are checked against this view's own size, and the message reports the
				// valid range [0, lastIndex].
				if (i < 0 || i > FontWeightRegistry.lastIndex(this)) {
					throw new IndexOutOfBoundsException(MiscUtils2.newBuilderWithInt(i, "Element index ", " must be in range [")
							.append(new IntRange(0, FontWeightRegistry.lastIndex(this), 1))
							.append("].")
							.toString());
				}
				// Mirrors the index: with size 5, view index 0 reads source index 4 and index 4
				// reads index 0.
				return list.get(FontWeightRegistry.lastIndex(this) - i);
			}
		}
	}

	@Override
	public int indexOf(Object obj) {
		switch (this.kind) {
			case 0: {
				return !(obj instanceof String) ? -1 : super.indexOf(obj);
			}
			default: {
				return super.indexOf(obj);
			}
		}
	}

	@Override
	public Iterator iterator() {
		switch (this.kind) {
			case 1: {
				return new ReversedListIterator(this, 0);
			}
			default: {
				return super.iterator();
			}
		}
	}

	@Override
	public int lastIndexOf(Object obj) {
		switch (this.kind) {
			case 0: {
				return !(obj instanceof String) ? -1 : super.lastIndexOf(obj);
			}
			default: {
				return super.lastIndexOf(obj);
			}
		}
	}

	public ViewList2(RegexMatch entryResult2) {
		super(0);
		this.kind = 0;
		this.source = entryResult2;
	}

	@Override
	public ListIterator listIterator() {
		switch (this.kind) {
			case 1: {
				return new ReversedListIterator(this, 0);
			}
			default: {
				return super.listIterator();
			}
		}
	}
}
