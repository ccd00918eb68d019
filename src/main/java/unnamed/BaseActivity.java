/*
 * Base class for activities that sets up each activity's context before it attaches. It runs the
 * application's one-time initialization if that has not happened yet. It then wraps the incoming
 * context in a configuration with the app's locale, the matching layout direction and a limited
 * font scale. onCreate applies the current color theme before the superclass creates the activity.
 * attachBaseContext is final, so subclasses cannot skip this setup.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.bradevan.common.BetterWeightApplication;
import com.bradevan.view.common.Color;

import java.util.Locale;

public abstract class BaseActivity extends BaseInsetsActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        Context appContext = newBase.getApplicationContext();

        boolean initializedHere;
        // The flag is read and set under the application class's monitor, so two activities
        // attaching at once run initApplication only once. The log call stays outside the lock.
        synchronized (BetterWeightApplication.class) {
            if (!BetterWeightApplication.initialized) {
                BetterWeightApplication.initApplication(appContext);
                initializedHere = true;
                BetterWeightApplication.initialized = true;
            } else {
                initializedHere = false;
            }
        }
        if (initializedHere) {
            AppLogger.logTimedEvent("App needed to be initialized from " + getClass().getSimpleName());
        }

        // This sets the JVM-wide default locale as well as the context's configuration, so
        // Locale-dependent code that never sees this context uses the same locale.
        Locale.setDefault(LocaleUtils.getLocale());

        Configuration config = newBase.getResources().getConfiguration();
        Locale locale = LocaleUtils.getLocale();
        // The configuration is copied before it is edited, so the Configuration object held by the
        // incoming resources is left unchanged.
        config = new Configuration(config);
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        config = new Configuration(config);
        // font scales below 1.2 fall back to 1.0, larger ones are capped at 1.4
        config.fontScale = config.fontScale >= 1.2F ? Math.min(config.fontScale, 1.4F) : 1.0F;

        // For example, a system scale of 1.3 is kept, 1.1 becomes 1.0 and 2.0 becomes 1.4.
        newBase = newBase.createConfigurationContext(config);
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate, so it is already in effect when the activity
        // starts inflating views.
        setTheme(Color.current().themeRes);
        super.onCreate(savedInstanceState);
    }
}
