/*
 * Hands out the single TermsSerializer instance through serializer().
 */
package unnamed;

public final class SerializerHolder27 {
    public final KSerializer serializer() {
        return TermsSerializer.INSTANCE;
    }
}
