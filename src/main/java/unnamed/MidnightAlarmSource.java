/*
 * Marker interface that adds no members to PrefKey.
 */
package unnamed;

public interface MidnightAlarmSource
        extends PrefKey {
}
