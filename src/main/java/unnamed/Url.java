/*
 * A serializable value that pairs the string lid with a LinkTarget method, with equality, hash
 * code and text form built from both.
 */
package unnamed;

public final class Url implements Constants {
    public static final UrlCompanion Companion = new UrlCompanion();
    public final String lid;
    public final LinkTarget method;

    public Url(String lid, LinkTarget method) {
        // Calling getClass() on each argument rejects null with NullPointerException before any
        // field is set.
        lid.getClass();
        method.getClass();
        this.lid = lid;
        this.method = method;
    }

    public Url(int n, String lid, LinkTarget method) {
        // Both serialized fields must be present.
        if (3 != (n & 3)) {
            // The mask n must have both low bits set: n = 3 or 7 passes, while n = 1 or 2 goes to
            // throwMissingFieldException with the mask and the expected 3.
            SerialUtils.throwMissingFieldException(n, 3, ButtonDestinationUrlSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lid = lid;
        this.method = method;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Url)) {
            return false;
        }
        Url url = (Url) obj;
        if (!Objects2.areEqual(lid, url.lid)) {
            return false;
        }
        // method is compared by reference, while lid goes through Objects2.areEqual.
        return method == url.method;
    }

    public final int hashCode() {
        // The hash is lid's hash times 31 plus method's hash; for example, hashes 2 and 5 give 67.
        return method.hashCode() + (lid.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Url(urlLid=");
        sb.append(StringUtils.describe(lid));
        sb.append(", method=");
        sb.append(method);
        sb.append(')');
        return sb.toString();
    }
}
