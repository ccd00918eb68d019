package unnamed;

/** Whether the user has premium, as the app last stored it. */
public final class PremiumStatusImpl implements PremiumStatus {
    public boolean isActive() {
        return (Boolean) AppPreferences.get(AppPreferences.isPremiumUser);
    }
}
