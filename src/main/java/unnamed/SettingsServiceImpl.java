package unnamed;

/** The app settings service: settings live in AppPreferences, observers are told of changes. */
public class SettingsServiceImpl extends MainThreadObservable implements SettingsService, NotificationProvider {

    @Override
    public void notifyChanged() {
        notifyObservers(sequence.incrementAndGet());
    }
}
