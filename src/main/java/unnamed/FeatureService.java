package unnamed;

/**
 * Key of the onboarding module (bound to FeatureFlags in BetterWeightApplication). It also hands
 * out the reminder preferences editor used when onboarding finishes.
 */
public interface FeatureService {

    /** The app's preferences editor module (PrefsEditor). */
    static Object getEditor() {
        return Modules.getInstance(PrefsEditor.class);
    }
}
