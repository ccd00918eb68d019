package unnamed;

import android.database.ContentObserver;

/**
 * Watches a settings content provider; {@code kind} 2 serves a ContentProviderSettings: a change
 * drops its cached map, so the next read queries the provider again.
 */
public final class SettingsObserver extends ContentObserver {
    public final int kind;
    public final Object owner;

    public SettingsObserver(int kind, Object owner) {
        super(null);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (this.owner instanceof ContentProviderSettings) {
            ContentProviderSettings settings = (ContentProviderSettings) this.owner;
            synchronized (settings.lock) {
                settings.map = null;
            }
        }
    }
}
