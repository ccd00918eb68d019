package unnamed;

/** A token answer of the backend: the token and its lifetime ("3600s"). */
public final class TokenResponse {
    public final String token;
    public final String expiresIn;

    public TokenResponse(String token, String expiresIn) {
        this.token = token;
        this.expiresIn = expiresIn;
    }
}
