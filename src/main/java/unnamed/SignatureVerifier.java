/*
 * Checks an RSA signature: the key is Base64 X.509 text, the data is the raw string and the
 * signature is Base64; an empty input, an undecodable signature or a failed check gives false.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class SignatureVerifier implements Verifier, SignatureVerifierKey {
    public static boolean verifySignature(String str, String str2, String str3) throws IOException {
        // TextUtils.isEmpty counts null as empty, so null inputs also return false.
        if (!(TextUtils.isEmpty(str2) || TextUtils.isEmpty(str) || TextUtils.isEmpty(str3))) {
            PublicKey publicKey;
            try {
                // Flag 0 is Base64.DEFAULT; the decoded bytes must be a SubjectPublicKeyInfo
                // encoding.
                publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(str, 0)));
            } catch (NoSuchAlgorithmException e) {
                DynamicSetting.throwRuntime(e);
                return false;
            } catch (InvalidKeySpecException e2) {
                DispatchHelper.failWith(e2, "Invalid key specification: ");
                return false;
            }
            try {
                // Malformed Base64 here throws IllegalArgumentException, caught below as false.
                byte[] decode = Base64.decode(str3, 0);
                try {
                    Signature instance = Signature.getInstance("");
                    instance.initVerify(publicKey);
                    // The data's bytes use the platform default charset, UTF-8 on Android.
                    instance.update(str2.getBytes());
                    return instance.verify(decode);
                } catch (NoSuchAlgorithmException e3) {
                    DynamicSetting.throwRuntime(e3);
                    return false;
                } catch (InvalidKeyException | SignatureException unused) {
                    return false;
                }
            } catch (IllegalArgumentException unused2) {
                return false;
            }
        }
        return false;
    }
}
