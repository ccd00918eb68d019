package unnamed;

/**
 * One weight entry as a share card shows it: its date and weight as text, its photo, and whether
 * it is highlighted.
 */
public final class WeightSummary {
    public final String dateText;
    public final String weightText;
    public final Photo photo;
    public final boolean highlighted;

    public WeightSummary(String dateText, String weightText, Photo photo, boolean highlighted) {
        this.dateText = dateText;
        this.weightText = weightText;
        this.photo = photo;
        this.highlighted = highlighted;
    }
}
