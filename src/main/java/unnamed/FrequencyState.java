package unnamed;

/** The frequency cards of the start-challenge screen: the offered frequencies and the chosen one. */
public final class FrequencyState extends RatingData {
    public FrequencyState(int[] frequencies, int selected) {
        super(frequencies, selected);
    }
}
