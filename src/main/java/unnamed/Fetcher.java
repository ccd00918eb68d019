package unnamed;

/** Fetches the details of an item's values, then calls onSuccess or onError. */
public interface Fetcher {
    void fetch(String id, java.util.List values, ItemCallback onSuccess, ItemCallback onError);
}
