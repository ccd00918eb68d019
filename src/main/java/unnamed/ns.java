/*
 * Abstract class with no members; it is usable only as a base type.
 */
package unnamed;

public abstract class ns {
}
