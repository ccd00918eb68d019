package unnamed;

/** What a colour chip shows: the colour of its label (its background is a lighter blend of it). */
public final class ColorChipItem {
    public final int color;

    public ColorChipItem(int color) {
        this.color = color;
    }
}
