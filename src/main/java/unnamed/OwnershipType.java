package unnamed;

/**
 * Who owns a purchase: the user, a family member who shares it, or not known.
 */
public enum OwnershipType {
    PURCHASED, FAMILY_SHARED, UNKNOWN
}
