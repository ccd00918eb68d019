package unnamed;

/** Module key of the purchase signature check (SignatureVerifier). */
public interface Verifier {
}
