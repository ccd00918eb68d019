/*
 * Immutable value pairing a revision number with a rule id, compared and hashed by both.
 */
package unnamed;

public final class Targeting {
    public final int revision;
    public final String ruleId;

    public Targeting(int i, String str) {
        this.revision = i;
        this.ruleId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Targeting)) {
            return false;
        }
        Targeting other = (Targeting) obj;
        // ruleId is dereferenced here and in hashCode, so a null ruleId makes both throw
        // NullPointerException.
        return this.revision == other.revision && this.ruleId.equals(other.ruleId);
    }

    @Override
    public final int hashCode() {
        // For example, revision 2 gives 62 plus ruleId's hash.
        return (Integer.hashCode(this.revision) * 31) + this.ruleId.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils2.appendStringAndChar(new StringBuilder("Targeting(revision=").append(this.revision).append(", ruleId="), this.ruleId, ')');
    }
}
