/*
 * Where a link should open: in-app browser, external browser, deep link, or unknown.
 */
package unnamed;

public enum LinkTarget {
    IN_APP_BROWSER,
    EXTERNAL_BROWSER,
    DEEP_LINK,
    UNKNOWN;

    public static final LinkTargetCompanion Companion = new LinkTargetCompanion();
}
