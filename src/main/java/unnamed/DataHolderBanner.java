package unnamed;

/** The event of a banner action being dispatched. */
public class DataHolderBanner {
}
