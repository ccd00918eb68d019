package unnamed;

/** A module that sets itself up right after Modules has built and cached it. */
public interface Initializable {
    void initialize();
}
