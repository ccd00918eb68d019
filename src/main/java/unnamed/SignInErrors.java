package unnamed;

/**
 * Why no Drive client could be given: no connection, no Google Play services, or no signed-in
 * account. Each is one shared instance, compared with equals.
 */
public final class SignInErrors extends Exception {
    public static final SignInErrors NO_CONNECTION = new SignInErrors("No internet connection.");
    public static final SignInErrors PLAY_SERVICES_UNAVAILABLE = new SignInErrors("Google Play services are not available.");
    public static final SignInErrors SIGN_IN_REQUIRED = new SignInErrors("Sign-in to the Google account is required.");

    private SignInErrors(String message) {
        super(message);
    }
}
