/*
 * Declares no members of its own and only extends Product2.
 */
package unnamed;

public interface ProductContract extends Product2 {
}
