package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The Drive v3 client. Each request ends in {@link #execute}, where it leaves the app for the
 * Drive service.
 */
public class DriveClient {
    public static final String SERVICE_PATH = "drive/v3/";
    public final String rootUrl;
    public final String uploadBaseUrl;
    public final String applicationName;
    public final DriveServiceBuilder options;

    public DriveClient(DriveServiceBuilder options) {
        this.options = options;
        this.rootUrl = options.rootUrl;
        this.uploadBaseUrl = SERVICE_PATH;
        this.applicationName = options.applicationName;
    }

    /**
     * Sends the request with its media (uploads) or into out (downloads) and returns the response
     * read into the request's response type, or null for none.
     */
    public Object execute(ParamSource request, FileContent media, OutputStream out) throws IOException {
        return LocalDriveService.getInstance().execute(request.httpMethod, request.getPath(), request.getParams(),
                request.content, media, out);
    }
}
