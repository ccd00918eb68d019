/*
 * Declares no members beyond those inherited from Product2.
 */
package unnamed;

public interface Refreshable extends Product2 {
}
