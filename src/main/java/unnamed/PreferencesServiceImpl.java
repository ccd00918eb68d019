package unnamed;

/**
 * The premium state module (PreferencesService) with the debug reset: clearSession forgets the
 * stored purchase (the user counts as not premium again) and tells the listeners.
 */
public class PreferencesServiceImpl extends OnboardingStore implements ObserverHost {
    public void clearSession() {
        AppPreferences.put(AppPreferences.isPremiumUser, false);
        newToken();
    }
}
