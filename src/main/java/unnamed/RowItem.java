package unnamed;

/** An item of a row list (a header or an emoji). */
public interface RowItem {
}
