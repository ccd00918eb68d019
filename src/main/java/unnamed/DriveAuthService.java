package unnamed;

/** Module key of the Google Drive sign-in service. */
public interface DriveAuthService {
}
