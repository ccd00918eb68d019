package unnamed;

import java.security.SecureRandom;

/** Holder for a shared secure random number generator. */
public abstract class SecureRandomHolder {
    /**
     * Created once at class load and shared by every caller.
     */
    public static final SecureRandom SECURE_RANDOM = new SecureRandom();
}
