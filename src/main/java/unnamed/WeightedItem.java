package unnamed;

/**
 * An item of a weighted random order (see StateHolder kind 22): items with the same groupKey are
 * drawn among themselves, with a chance proportional to weight; a null groupKey is a group too.
 */
public class WeightedItem {
    public final Integer groupKey;
    public final int weight;

    public WeightedItem(Integer groupKey, int weight) {
        this.groupKey = groupKey;
        this.weight = weight;
    }
}
