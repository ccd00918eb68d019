package unnamed;

/**
 * Layout params of one entry of the weight plan legend: the entry wraps its content and sits
 * centred at weight, a fraction of the legend's width (the entry's spot along the curve).
 */
public final class WeightedLayoutParams extends WeightLayoutParams {
    public WeightedLayoutParams(float weight) {
        super(0, weight);
    }
}
