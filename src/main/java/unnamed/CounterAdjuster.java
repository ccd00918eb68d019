/*
 * Adjusts a depth counter by one on one of two target types chosen by kind; increment and
 * decrement mirror each other.
 */
package unnamed;

public final class CounterAdjuster {

	public final int kind;

	public final Object target;

	public CounterAdjuster(int kind, Object target) {

		this.kind = kind;
		this.target = target;
	}

	public final void decrement() {

		int kind = this.kind;
		Object target = this.target;

		switch (kind) {

			case 0:
				((TimestampedEntity)target).depth--;
				break;

			// Any kind other than 0 treats target as StoreState; a target of the other type throws
			// ClassCastException.
			default:
				((StoreState)target).depth--;
		}
	}

	public final void increment() {

		int kind = this.kind;
		Object target = this.target;

		switch (kind) {

			case 0:
				((TimestampedEntity)target).depth++;
				break;

			default:
				((StoreState)target).depth++;
		}
	}
}
