package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AlertDialog;

import com.bradevan.R;

import java.util.Locale;

/**
 * The app's language. The user may pick one of the supported languages (stored in the
 * PRESELECTED_LANG preference, with an optional country in PRESELECTED_LANG_COUNTRY); without a
 * choice the device's language is used. Contexts are wrapped so their resources use it.
 */
public final class LocaleUtils {
    /** Language codes the app has texts for, in the order they are offered. */
    public static final String[] supportedLocales = {"en", "de", "es", "fr", "it", "pt"};
    /** Display-name string of each supported language, same order as supportedLocales. */
    private static final int[] LANGUAGE_NAMES = {R.string.language_english, R.string.language_german,
            R.string.language_spanish, R.string.language_french, R.string.language_italian, R.string.language_portuguese};

    private LocaleUtils() {
    }

    /** The device's locale, independent of the app's choice. */
    public static Locale getDefaultLocale() {
        final Configuration configuration = Resources.getSystem().getConfiguration();
        if (!configuration.getLocales().isEmpty()) {
            return configuration.getLocales().get(0);
        }
        return Locale.getDefault();
    }

    /** The locale the app shows its texts and numbers in. */
    public static Locale getLocale() {
        final String language = AppPreferences.get(AppPreferences.preselectedLang);
        if (language == null || language.isEmpty()) {
            return getDefaultLocale();
        }
        final String country = AppPreferences.get(AppPreferences.preselectedLangCountry);
        return country == null || country.isEmpty() ? new Locale(language) : new Locale(language, country);
    }

    public static Locale getCurrentLocale() {
        return getLocale();
    }

    public static Locale currentLocale() {
        return getLocale();
    }

    public static Locale current() {
        return getLocale();
    }

    public static Locale getDefault() {
        return getLocale();
    }

    /** The locale named by a language tag (e.g. "en-us"); the app's locale when there is none. */
    public static Locale resolve(String languageTag) {
        if (languageTag == null || languageTag.isEmpty()) {
            return getLocale();
        }
        return Locale.forLanguageTag(languageTag);
    }

    /** A context whose resources use the app's locale. */
    public static Context wrapContext(Context context) {
        final Configuration configuration = new Configuration(context.getResources().getConfiguration());
        final Locale locale = getLocale();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    public static Context withLocale(Context context) {
        return wrapContext(context);
    }

    public static Context localize(Context context) {
        return wrapContext(context);
    }

    private static int supportedIndex(Locale locale) {
        for (int i = 0; i < supportedLocales.length; i++) {
            if (supportedLocales[i].equals(locale.getLanguage())) {
                return i;
            }
        }
        return 0;
    }

    /** String resource with the name of the app's language (the first supported one if unsupported). */
    public static int getLanguageNameRes() {
        return LANGUAGE_NAMES[supportedIndex(getLocale())];
    }

    /** The app's language named in itself, e.g. "English". */
    public static String getLocaleText() {
        final Locale locale = getLocale();
        final String name = locale.getDisplayLanguage(locale);
        return name.isEmpty() ? name : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    /** ISO country code of the SIM card, or null when there is none. */
    public static String getSimCountry(Context context) {
        final TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return null;
        }
        return manager.getSimCountryIso();
    }

    /**
     * Lets the user pick the app's language. A new choice is stored, logged under eventName (with
     * the language as "name"), and onChanged runs; with recreate the activity is recreated so its
     * texts change.
     */
    public static void showLanguageSelection(Activity activity, String eventName, boolean recreate, Runnable onChanged) {
        final String[] names = new String[supportedLocales.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = activity.getString(LANGUAGE_NAMES[i]);
        }
        final int current = supportedIndex(getLocale());
        new AlertDialog.Builder(activity)
                .setTitle(R.string.language)
                .setSingleChoiceItems(names, current, (dialog, which) -> {
                    dialog.dismiss();
                    if (supportedLocales[which].equals(getLocale().getLanguage())) {
                        return;
                    }
                    AppPreferences.set(AppPreferences.preselectedLang, supportedLocales[which]);
                    AppPreferences.set(AppPreferences.preselectedLangCountry, null);
                    Locale.setDefault(getLocale());
                    final Bundle bundle = new Bundle();
                    bundle.putString("name", supportedLocales[which]);
                    EventLogger.logBundleEvent(bundle, eventName);
                    onChanged.run();
                    if (recreate) {
                        activity.recreate();
                    }
                })
                .show();
    }
}
