/*
 * Extends Product2 and declares no members of its own.
 */
package unnamed;

public interface LoadCallback extends Product2 {
}
