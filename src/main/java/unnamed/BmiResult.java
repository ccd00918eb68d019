package unnamed;

/**
 * A BMI result: the value with its category progress for the circle, or, for the BMI card, the
 * card state (range) and the weight unit holder (weight). EMPTY stands for no result.
 */
public final class BmiResult {
    public static final BmiResult EMPTY = new BmiResult();

    public float bmi;
    public CategoryProgress progress;
    public RangeState range;
    public MultiHolder weight;

    public BmiResult() {
    }

    public BmiResult(float bmi, CategoryProgress progress) {
        this.bmi = bmi;
        this.progress = progress;
    }
}
