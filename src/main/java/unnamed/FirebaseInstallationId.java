/*
 * Value object pairing an installation fid with its auth token. Equality, hashing and the text
 * form are all built from both fields, and two instances are equal when Objects2.equal holds for
 * each field.
 */
package unnamed;

public final class FirebaseInstallationId {

    public final String fid;

    public final String authToken;

    public FirebaseInstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FirebaseInstallationId)) return false;
        final FirebaseInstallationId other = (FirebaseInstallationId) obj;
        if (!Objects2.equal(this.fid, other.fid)) return false;
        if (!Objects2.equal(this.authToken, other.authToken)) return false;
        return true;
    }

    public int hashCode() {
        final int PRIME = 31;
        // A null field hashes as 0. The fid hash is multiplied by 31 and the token hash is added,
        // so two null fields give 0.
        int result = (this.fid == null ? 0 : this.fid.hashCode()) * PRIME;
        result = result + (this.authToken == null ? 0 : this.authToken.hashCode());
        return result;
    }

    public String toString() {
        return MiscUtils2.appendStringAndChar(new StringBuilder("FirebaseInstallationId(fid=").append(this.fid).append(", authToken="),
                this.authToken, ')');
    }

}
