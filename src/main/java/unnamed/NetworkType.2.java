/*
 * Six network condition constants, whose order fixes each constant's ordinal.
 */
package unnamed;

public enum NetworkType {

    NOT_REQUIRED,

    CONNECTED,

    UNMETERED,

    NOT_ROAMING,

    METERED,

    TEMPORARILY_UNMETERED
}
