/*
 * Contract for a source that hands out a value through getValue and can be reset.
 */
package unnamed;

public interface ValueProvider {
	void reset();

	Object getValue();
}
