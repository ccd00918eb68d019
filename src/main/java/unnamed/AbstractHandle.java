/*
 * Abstract base that joins SupportDatabase and HandleContract and adds no members.
 */
package unnamed;

public abstract class AbstractHandle implements SupportDatabase, HandleContract {
}
