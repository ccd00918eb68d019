package unnamed;

/**
 * State of the entry's photo section given to prepare(): how many photo slots are shown per row
 * (2 or 3 side by side). NONE leaves the section hidden.
 */
public final class PhotoPrepareAction {
    public static final PhotoPrepareAction NONE = new PhotoPrepareAction(0);

    public final int columns;

    public PhotoPrepareAction(int columns) {
        this.columns = columns;
    }
}
