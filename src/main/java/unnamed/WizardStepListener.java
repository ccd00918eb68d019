package unnamed;

/** Called when the purchase wizard's purchase step has finished. */
public interface WizardStepListener {
    void complete();
}
