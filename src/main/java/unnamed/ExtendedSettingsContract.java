/*
 * Marker interface that extends Product2 and declares no members of its own.
 */
package unnamed;

public interface ExtendedSettingsContract extends Product2 {}
