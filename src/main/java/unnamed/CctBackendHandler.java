package unnamed;

/** The Clearcut backend: adds the device's details to each event before it is sent. */
public final class CctBackendHandler implements BackendHandler {
    public final android.content.Context context;

    public CctBackendHandler(android.content.Context context) {
        this.context = context;
    }

    /** The event with the device's details added (unchanged here: no details are collected). */
    public LogEvent decorate(LogEvent event) {
        return event;
    }
}
