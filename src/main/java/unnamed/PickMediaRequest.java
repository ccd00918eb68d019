package unnamed;

/**
 * A request to the system photo picker: which media it offers (images only, or images and videos)
 * and the tab it opens on.
 */
public final class PickMediaRequest {
    public Object mediaType;
    public PickerOption tab;
}
