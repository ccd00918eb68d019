package unnamed;

/**
 * Loads the data of one image source (Glide's DataFetcher): loadData hands the data to the
 * callback, cleanup frees what loading opened, cancel stops a running load.
 */
public interface DataFetcher {
    void loadData(DataCallbackHolder priority, ResultCallback6 callback);

    void cleanup();

    void cancel();

    /** The class of the data loaded. */
    Class getDataClass();

    /** Where the data comes from (an int-stored DataSource). */
    int getDataSource();
}
