package unnamed;

public final class i05 {
    public final int index;
    public final ValueItem value;

    public i05(int i, ValueItem valueItem) {
        this.index = i;
        this.value = valueItem;
    }
}
