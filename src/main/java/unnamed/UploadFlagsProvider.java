package unnamed;

/** Holds the UploadFlags flag group of the measurement service. */
public final class UploadFlagsProvider extends FlagsHolder {
    public static final UploadFlagsProvider INSTANCE = new UploadFlagsProvider();

    private UploadFlagsProvider() {
        super(null);
    }
}
