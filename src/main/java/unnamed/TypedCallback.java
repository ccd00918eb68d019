/*
 * Adds no members of its own; it is a named Product2 subtype.
 */
package unnamed;

public interface TypedCallback extends Product2 {}
