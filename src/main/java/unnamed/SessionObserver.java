package unnamed;

/**
 * Watches the user's data for the special offers engine: the first change means the user has
 * used the app, which allows an offer screen to open by itself; then it stops watching.
 */
public final class SessionObserver implements MainThreadObservable.Listener {
    public final SpecialOfferModule module;

    public SessionObserver(SpecialOfferModule module) {
        this.module = module;
    }

    @Override
    public void refreshData() {
        AppPreferences.put(AppPreferences.isSpecialOfferSelfOpenScreenConditionMet, Boolean.TRUE);
        ((MainThreadObservable) Modules.getInstance(ObserverService.class)).removeObserver(this);
    }
}
