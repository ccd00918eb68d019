/*
 * Records the device's current UTC offset and a lowercase language-country tag during
 * canInitialize; both getters call checkInitialized before returning a value.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends InitializableComponent {
	public long offsetMinutes;
	public String localeTag;

	@Override
	public final boolean canInitialize() {
		// Both offsets come back in milliseconds, so 3600000 zone plus 3600000 daylight divides to
		// 120 minutes.
		Calendar instance = Calendar.getInstance();
		// zone offset plus daylight saving offset, in minutes
		this.offsetMinutes = (instance.get(15) + instance.get(16)) / 60000;
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		Locale locale2 = Locale.ENGLISH;
		String lowerCase = language.toLowerCase(locale2);
		String lowerCase2 = locale.getCountry().toLowerCase(locale2);
		// Lowercasing with Locale.ENGLISH avoids locale-specific case rules; language "en" and
		// country "US" give "en-us".
		String sb = new StringBuilder(String.valueOf(lowerCase).length() + 1 + String.valueOf(lowerCase2).length()).append(lowerCase).append("-").append(lowerCase2).toString();
		this.localeTag = sb;
		return false;
	}

	public final long getOffsetMinutes() {
		checkInitialized();
		return this.offsetMinutes;
	}

	public final String getLocaleTag() {
		checkInitialized();
		return this.localeTag;
	}

	public LocaleInfo(ModuleContext host) {
		super(host, 0);
	}
}
