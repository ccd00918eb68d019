package unnamed;

/** The close action of the BMI calculator (its header's back arrow). */
public interface CalculatorActionListener extends BackClickListener {
    void onCloseRequested();

    @Override
    default void onBackClick() {
        onCloseRequested();
    }
}
