/*
 * Identifies a version by two numbers plus a name and description, both rejected with
 * NullPointerException if null, and sorts only by the numbers.
 */
package unnamed;

public final class VersionKey implements Comparable {
    public final int major;
    public final int minor;
    public final String name;
    public final String description;

    public VersionKey(int major, int minor, String name, String description) {
        name.getClass();
        description.getClass();
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.description = description;
    }

    /**
     * Orders by major, then by minor.
     */
    @Override
    public final int compareTo(Object other) {
        VersionKey pv2 = (VersionKey) other;
        pv2.getClass();
        // Major 2, minor 5 against 2, 3 gives diff 0, so it returns 5 minus 3, which is 2.
        int diff = major - pv2.major;
        return diff == 0 ? minor - pv2.minor : diff;
    }
}
