package unnamed;

/** The BMI mode is read from the preferences, as the BMI presenter does. */
public class BmiModeProviderImpl extends BmiPresenter implements BmiModeProvider {
}
