/*
 * A value type wrapping a user identifier string; it equals another UserIdentifier with an equal
 * string, and its hash is the string's hash XOR 1000003.
 */
package unnamed;

public final class UserIdentifier extends Identifier {
    /**
     * The constructor does not check for null, but equals and hashCode dereference this field and
     * would throw NullPointerException if it were null.
     */
    public final String identifier;

    public UserIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override // unnamed.Identifier
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof UserIdentifier) && this.identifier.equals(((UserIdentifier) obj).identifier);
    }

    @Override // unnamed.Identifier
    public final int hashCode() {
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override // unnamed.Identifier
    public final String toString() {
        return Logger3.concat(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
