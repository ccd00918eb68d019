/*
 * Declares BackendApi as a Product2 subtype that adds no members.
 */
package unnamed;

public interface BackendApi extends Product2 {}
