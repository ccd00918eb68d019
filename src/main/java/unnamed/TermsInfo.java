/*
 * Value type pairing a urlLid string with a LinkTarget, with equality, hashing and a quoted
 * toString over both fields. One constructor checks a bitmask of fields seen during
 * deserialization, and the other assigns the fields directly.
 */
package unnamed;

public final class TermsInfo implements Constants {
    public static final SerializerHolder27 Companion = new SerializerHolder27();
    public final String urlLid;
    public final LinkTarget method;
    
    public TermsInfo(final int seen, final String urlLid, final LinkTarget method) {
        // Bits 0 and 1 mark the two fields as present; a seen value of 1 or 2 fails the test and
        // is reported against the serializer's descriptor.
        if (0x3 != (seen & 0x3)) {
            SerialUtils.throwMissingFieldException(seen, 3, TermsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.urlLid = urlLid;
        this.method = method;
    }
    
    public TermsInfo(final String urlLid, final LinkTarget method) {
        this.urlLid = urlLid;
        this.method = method;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TermsInfo)) {
            return false;
        }
        final TermsInfo termsInfo = (TermsInfo)o;
        return Objects2.equal(this.urlLid, termsInfo.urlLid) && this.method == termsInfo.method;
    }
    
    @Override
    public final int hashCode() {
        // The hash is urlLid's hash times 31 plus method's hash; a null in either field makes this
        // throw NullPointerException.
        return this.method.hashCode() + this.urlLid.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "Terms(urlLid=" + StringUtils.quote(this.urlLid) + ", method=" + this.method + ")";
    }
}
