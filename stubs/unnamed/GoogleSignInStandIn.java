package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * STAND-IN for Google Sign-In (play-services-auth), which can't give an account here: there are
 * no Google Play services on this machine or under Robolectric. Signing in connects one local
 * account, kept in the shared preferences file "google_sign_in_stand_in" until sign-out, so the
 * backup screens and the Drive stand-in (LocalDriveService) can run. Set the system property
 * {@code betterweight.signin.email} to choose the account's address.
 */
public final class GoogleSignInStandIn {
    private static final String PREFS = "google_sign_in_stand_in";
    private static final String KEY_EMAIL = "email";

    public final String email;
    public final String displayName;
    public final Uri photoUrl;

    public GoogleSignInStandIn(String email, String displayName, Uri photoUrl) {
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The connected account, or null when signed out. */
    public static GoogleSignInStandIn getSignedInAccount(Context context) {
        String email = prefs(context).getString(KEY_EMAIL, null);
        if (email == null) {
            return null;
        }
        return new GoogleSignInStandIn(email, email.substring(0, email.indexOf('@')), null);
    }

    /** Connects the local account; it stays connected until signOut. */
    public static GoogleSignInStandIn signIn(Context context) {
        prefs(context).edit().putString(KEY_EMAIL, System.getProperty("betterweight.signin.email", "user@example.com")).commit();
        return getSignedInAccount(context);
    }

    public static void signOut(Context context) {
        prefs(context).edit().remove(KEY_EMAIL).commit();
    }
}
