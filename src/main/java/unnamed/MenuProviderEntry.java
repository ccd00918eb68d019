package unnamed;

import android.view.MenuItem;

/** A registered menu provider: the provider that handles item selections and the menu it prepares. */
public final class MenuProviderEntry {
    public final Provider provider;
    public final Target target;

    public MenuProviderEntry(Provider provider, Target target) {
        this.provider = provider;
        this.target = target;
    }

    /** Handles a selected menu item; true when it did. */
    public interface Provider {
        boolean handleSelection(MenuItem item);
    }

    /** Prepares the menu before it is shown. */
    public interface Target {
        void onPrepare();
    }
}
