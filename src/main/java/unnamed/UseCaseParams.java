package unnamed;

/** The parameters of a billing use case; each says whether the app was in the background. */
public interface UseCaseParams {
    boolean isAppInBackground();
}
