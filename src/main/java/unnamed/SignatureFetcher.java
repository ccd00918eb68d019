/*
 * Returns the signatures field of the PackageInfo that the PackageManager gives for the named
 * package, requested with flag 64. A NameNotFoundException propagates to the caller, and the mode
 * goes to MultiModeHelper.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureFetcher extends MultiModeHelper {
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    public SignatureFetcher(int mode) {
        super(mode);
    }
}
