package unnamed;

/** Receives a computed value for a list or statistic (a sorted map of entries, a float value...). */
public interface ListPropertiesCallback {
    void update(Object value);
}
