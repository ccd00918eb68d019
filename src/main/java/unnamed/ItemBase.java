package unnamed;

/** Base of the app's item markers (ItemMarker). */
public interface ItemBase {
}
