/*
 * A mutable, serialisable int holder whose string form is just the number.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder5 implements Serializable {
	public int value;

	@Override
	public final String toString() {
		return String.valueOf(this.value);
	}
}
