package unnamed;

/** The three level cards: the frequencies offered (values) and the one selected. */
public class RatingData extends RatingItem {
    public final int[] values;
    public final int selected;

    public RatingData(int[] values, int selected) {
        super(values);
        this.values = values;
        this.selected = selected;
    }
}
