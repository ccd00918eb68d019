package unnamed;

import java.io.IOException;

/**
 * A response body read through an ErrorRecordingSource (Retrofit's exception-catching body): the
 * last read failure stays here, so it can be reported even when a caller further up swallows it.
 */
public class ErrorOwner {
    public IOException lastError;
}
