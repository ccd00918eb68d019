package unnamed;

import com.bradevan.view.common.MeasureUnit;

/**
 * The BMI card's state: the BMI circle's range, and the weight and height shown beside it with
 * their units (a null value hides its row). EMPTY hides the card's values; DEFAULT has no values.
 */
public final class RangeState {
    public static final RangeState EMPTY = new RangeState();
    public static final RangeState DEFAULT = new RangeState();

    public RangeBound bmiRange;
    public Float weightValue;
    public MeasureUnit weightBound;
    public Float heightValue;
    public MeasureUnit heightBound;
}
