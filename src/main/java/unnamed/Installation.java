/*
 * Immutable record of an installation's stored state. The constructor copies its seven arguments
 * into final fields without checking them, so a null token or error string is kept as given.
 */
package unnamed;

/** A Firebase installation as persisted: id, registration status, tokens and their times. */
public final class Installation {
    public final String firebaseInstallationId;
    public final int registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    public Installation(String firebaseInstallationId, int registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
