package unnamed;

/** Receives a map of results (in insertion order). */
public interface MapCallback {
    void onResult(java.util.LinkedHashMap map);
}
