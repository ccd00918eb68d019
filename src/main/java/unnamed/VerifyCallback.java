package unnamed;

/** Who the chain of token verifications reports to when it has gone through every token. */
public interface VerifyCallback {
}
