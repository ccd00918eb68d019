package unnamed;

/** A level choice: the frequencies (days a week) of the levels offered. */
public class RatingItem {
    public final int[] rating;

    public RatingItem(int[] rating) {
        this.rating = rating;
    }
}
