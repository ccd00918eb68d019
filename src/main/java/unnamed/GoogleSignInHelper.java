package unnamed;

/** The Google sign-in module (for Drive backups) bound to the ProfileLink key. */
public class GoogleSignInHelper {

    public GoogleSignInHelper() {
    }
}
