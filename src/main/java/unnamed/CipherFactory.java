/*
 * Abstracts creating a cipher object from a given security Provider, letting lookup failures
 * propagate to the caller.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {

    Object getCipher(Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException;
}
