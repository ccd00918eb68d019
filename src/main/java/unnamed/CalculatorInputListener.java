package unnamed;

/** Told a value typed into the BMI calculator (a weight or a height). */
public interface CalculatorInputListener {
    void onValueChanged(float value);
}
