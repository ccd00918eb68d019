/*
 * Holds the shared NO_OWNER PrivacyLevel constant.
 */
package unnamed;

public abstract class OwnerConstants {

    public static final PrivacyLevel NO_OWNER;

    static {
        NO_OWNER = new PrivacyLevel("NO_OWNER", 5);
    }
}
