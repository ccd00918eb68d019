/*
 * Adds no members of its own; it only extends Product2 under another name.
 */
package unnamed;

public interface SettingsBridge extends Product2 {
}
