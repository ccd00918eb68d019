/*
 * Maps one integer setting code to a backup key name and a local preference entry, and converts
 * that setting's value in both directions between the app's form and the backup form. Each of the
 * four methods switches on the same code numbering, so code 11 means "height",
 * AppPreferences.profileHeight and the centimetre/metre conversion alike. toStorageValue and
 * fromStorageValue are meant as inverses: most Booleans, Integers and Strings pass through, enum
 * codes become fixed strings and back, height is scaled by 100, and the weekday list switches
 * between a semicolon string and a JSONArray.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.bradevan.data.entities.BmiMode;
import com.bradevan.data.entities.Gender;
import com.bradevan.data.entities.PinLockState;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.ColorMode;
import com.bradevan.view.common.MeasureUnit;

import java.util.ArrayList;

import org.json.JSONArray;

public final class SettingKey
{

	/**
	 * Codes 0 to 27 pick specific settings; any other value, negatives included, falls into the
	 * default branch of every switch, which is the weight number type setting.
	 */
	public final int type;

	public SettingKey(int i)
	{
		this.type = i;
	}

	/**
	 * The key order here must match getBackupProperty and both converters, because they all read
	 * the same code; reordering one switch silently pairs a key with the wrong value.
	 */
	public final String getKey()
	{
		switch (this.type) {
			case 0:
				return "are_sounds_enabled";
			case 1:
				return "is_automatic_backup_enabled";
			case 2:
				return "are_backup_reminders_before_auto_backup_enabled";
			case 3:
				return "are_backup_reminders_enabled";
			case 4:
				return "bmi_mode";
			case 5:
				return "color_mode";
			case 6:
				return "color_mode_scheduled_dark_mode_start_time";
			case 7:
				return "color_mode_scheduled_light_mode_start_time";
			case 8:
				return "date_of_birth_formatted";
			case 9:
				return "default_primary_color";
			case 10:
				return "gender";
			case 11:
				return "height";
			case 12:
				return "is_assets_transfer_on_cellular_data_enabled";
			case 13:
				return "is_haptic_feedback_enabled";
			case 14:
				return "is_photo_save_to_gallery_enabled";
			case 15:
				return "is_streak_enabled";
			case 16:
				return "length_unit";
			case 17:
				return "mass_unit";
			case 18:
				return "pin";
			case 19:
				return "pin_mode";
			case 20:
				return "preselected_country";
			case 21:
				return "preselected_language";
			case 22:
				return "primary_color";
			case 23:
				return "weight_reminder_weekdays";
			case 24:
				return "is_weight_reminder_enabled";
			case 25:
				return "weight_reminder_time";
			case 26:
				return "start_of_the_week_day";
			case 27:
				return "trends_widget_period";
			default:
				return "weight_number_type";
		}
	}

	/**
	 * The value must have the exact type the case casts to (Boolean, Integer, Float or String), or
	 * a ClassCastException is thrown; unknown color modes, length units, mass units and pin states
	 * throw a checked Exception instead.
	 */
	public final Object toStorageValue(Object value)
			throws Exception
	{
		BmiMode bmiMode;
		switch (this.type) {
			case 0:
				return (Boolean) value;
			case 1:
				return (Boolean) value;
			// Codes 2 and 3 invert the flag, so a local "don't show again" of true is written as
			// reminders enabled false; fromStorageValue inverts it back, so a round trip restores
			// the original. A null here fails on unboxing, while codes 0 and 1 pass null through.
			case 2:
				return Boolean.valueOf(!((Boolean) value).booleanValue());
			case 3:
				return Boolean.valueOf(!((Boolean) value).booleanValue());
			// Linear search for the BmiMode whose modeCode equals the input; with no match bmiMode
			// stays null, and because equals is called on the constants, a null mode returns null
			// instead of throwing.
			case 4:
				int intValue = ((Integer) value).intValue();
				BmiMode[] values = BmiMode.values();
				int length = values.length;
				int i = 0;
				while (true) {
					if (i >= length) {
						bmiMode = null;
						break;
					}
					bmiMode = values[i];
					if (bmiMode.modeCode == intValue) {
						break;
					}
					i++;
				}
				if (BmiMode.POINTS.equals(bmiMode)) {
					return "points";
				}
				if (!BmiMode.WEIGHT.equals(bmiMode)) {
					return null;
				}
				return "weight";
			case 5:
				// The output strings must match the ones fromStorageValue case 5 compares against,
				// including "battery_saved" exactly as spelled, or a backed-up mode can't be read
				// back.
				ColorMode colorMode = ColorMode.fromValue(((Integer) value).intValue());
				if (ColorMode.LIGHT.equals(colorMode)) {
					return "light";
				}
				if (ColorMode.DARK.equals(colorMode)) {
					return "dark";
				}
				if (ColorMode.SYSTEM_DEFAULT.equals(colorMode)) {
					return "system_default";
				}
				if (ColorMode.BATTERY_SAVER.equals(colorMode)) {
					return "battery_saved";
				}
				if (ColorMode.SCHEDULED.equals(colorMode)) {
					return "scheduled";
				}
				throw new Exception("Non-existing color mode detected! - " + colorMode.name());
			case 6:
				return (Integer) value;
			case 7:
				return (Integer) value;
			case 8:
				// A null or empty date of birth becomes null, so an empty string is never written.
				String dateOfBirth = (String) value;
				if (TextUtils.isEmpty(dateOfBirth)) {
					return null;
				}
				return dateOfBirth;
			case 9:
				// Colors go out as their Color key string; fromStorageValue case 9 turns the key
				// back into the value with Color.fromKey.
				return Color.fromValue((Integer) value).key;
			case 10:
				// Same search pattern as the BMI case: a gender code that matches no Gender, or
				// matches one other than MALE or FEMALE, yields null.
				int genderCode = ((Integer) value).intValue();
				Gender[] genders = Gender.values();
				int genderCount = genders.length;
				Gender gender = null;
				int j = 0;
				while (true) {
					if (j >= genderCount) {
						break;
					}
					Gender candidate = genders[j];
					if (genderCode == candidate.genderCode) {
						gender = candidate;
						break;
					}
					j++;
				}
				if (Gender.MALE.equals(gender)) {
					return "male";
				}
				if (!Gender.FEMALE.equals(gender)) {
					return null;
				}
				return "female";
			case 11:
				// Height is stored in centimeters and backed up in meters
				float floatValue = ((Float) value).floatValue();
				// Example: 175.0 becomes 1.75f and then the Double 1.75; zero or a negative height
				// yields null. The Double keeps the float's rounding, for instance 170.5 gives
				// about 1.7050000429.
				Float heightMeters = floatValue > 0.0f ? Float.valueOf(floatValue / 100.0f) : null;
				if (heightMeters == null) {
					return null;
				}
				return Double.valueOf(heightMeters.doubleValue());
			case 12:
				return (Boolean) value;
			case 13:
				return (Boolean) value;
			case 14:
				return (Boolean) value;
			case 15:
				return (Boolean) value;
			case 16:
				// Only these two units are accepted as lengths; fromStorageValue reads "m" back as
				// 4 and "feet" as 5.
				MeasureUnit lengthUnit = MeasureUnit.fromValue(((Integer) value).intValue());
				if (MeasureUnit.CENTIMETER.equals(lengthUnit)) {
					return "m";
				}
				if (MeasureUnit.FEET_AND_INCH.equals(lengthUnit)) {
					return "feet";
				} else {
					throw new Exception("Non-existing unit energy detected. Should not happen!");
				}
			case 17:
				// Mass units are written as "lbs", "kg" or "stones" and read back as 1, 2 and 3
				// respectively.
				MeasureUnit massUnit = MeasureUnit.fromValue(((Integer) value).intValue());
				if (MeasureUnit.POUNDS.equals(massUnit)) {
					return "lbs";
				}
				if (MeasureUnit.KILOGRAM.equals(massUnit)) {
					return "kg";
				}
				if (MeasureUnit.STONES.equals(massUnit)) {
					return "stones";
				} else {
					throw new Exception("Non-existing unit energy detected. Should not happen");
				}
			case 18:
				return (String) value;
			case 19:
				String pinMode;
				// The three accepted states are written as "off", "pin_only" and "biometry_or_pin"
				// and read back as 1, 2 and 3.
				PinLockState pinLockState = PinLockState.fromCode(((Integer) value).intValue());
				if (PinLockState.OFF.equals(pinLockState)) {
					pinMode = "off";
				} else if (PinLockState.ONLY_PIN_LOCK.equals(pinLockState)) {
					pinMode = "pin_only";
				} else if (PinLockState.FINGERPRINT.equals(pinLockState)) {
					pinMode = "biometry_or_pin";
				} else {
					throw new Exception("Non-existing pin lock state detected! - " + pinLockState.name());
				}
				return pinMode;
			case 20:
				return (String) value;
			case 21:
				return (String) value;
			case 22:
				return Color.fromValue((Integer) value).key;
			case 23:
				// The local value is a semicolon-separated day list. Empty segments are skipped,
				// and non-numeric ones are recorded and dropped, so "1;3;;x" gives [1,3]. A null
				// string fails on split.
				String weekdays = (String) value;
				JSONArray array = new JSONArray();
				for (String day : weekdays.split(";")) {
					if (!TextUtils.isEmpty(day)) {
						try {
							array.put(Integer.parseInt(day));
						} catch (NumberFormatException e) {
							AppUtils.recordException(e);
						}
					}
				}
				return array;
			case 24:
				return (Boolean) value;
			case 25:
				return (Integer) value;
			case 26:
				return (Integer) value;
			case 27:
				return (Integer) value;
			default:
				return (Integer) value;
		}
	}

	/**
	 * Reverses toStorageValue, returning enum codes as boxed Integers. Unknown strings throw for
	 * color mode, length unit, mass unit and pin mode; for BMI mode and gender they go to
	 * ModeSwitcher.failIllegalState, and if that call returns, the result is null.
	 */
	public final Object fromStorageValue(Object value) throws Exception {
		switch (this.type) {
			case 0:
				return (Boolean) value;
			case 1:
				return (Boolean) value;
			case 2:
				return Boolean.valueOf(!((Boolean) value).booleanValue());
			case 3:
				return Boolean.valueOf(!((Boolean) value).booleanValue());
			case 4:
				// "points" becomes 1 and "weight" becomes 2; any other string, null included,
				// takes the failIllegalState path below.
				String mode = (String) value;
				if ("points".equals(mode)) {
					return 1;
				}
				if ("weight".equals(mode)) {
					return 2;
				}
				ModeSwitcher.failIllegalState("Gender backup value is null. Should not happen!");
				return null;
			case 5:
				String colorMode = (String) value;
				// Each recognized string becomes the integer later passed to ColorMode.fromValue;
				// -1 marks an unrecognized or null string and causes an Exception.
				int modeValue = "light".equals(colorMode) ? 0 : "dark".equals(colorMode) ? 1 : "system_default".equals(colorMode) ? 2 : "battery_saved".equals(colorMode) ? 3 : "scheduled".equals(colorMode) ? 4 : -1;
				if (-1 == modeValue) {
					throw new Exception(Logger3.concat("Non-existing color mode state detected! - ", colorMode));
				}
				// Unsupported modes fall back to the platform default
				return !ColorMode.getAvailableModes().contains(ColorMode.fromValue(modeValue)) ?
						Integer.valueOf((Build.VERSION.SDK_INT >= 29 ? ColorMode.SYSTEM_DEFAULT : ColorMode.LIGHT).value) :
						Integer.valueOf(modeValue);
			case 6:
				return (Integer) value;
			case 7:
				return (Integer) value;
			case 8:
				return (String) value;
			case 9:
				// Inverse of toStorageValue case 9: the key string is looked up with Color.fromKey
				// and its integer value returned.
				return Integer.valueOf(Color.fromKey((String) value).value);
			case 10:
				// "male" becomes 1 and "female" becomes 2; anything else takes the
				// failIllegalState path.
				String gender = (String) value;
				if ("male".equals(gender)) {
					return 1;
				}
				if ("female".equals(gender)) {
					return 2;
				}
				ModeSwitcher.failIllegalState("Gender backup value is null. Should not happen!");
				return null;
			case 11:
				// Example: 1.75 becomes 175.0. A whole number of metres is read back as an Integer.
				return Float.valueOf(((Number) value).floatValue() * 100.0f);
			case 12:
				return (Boolean) value;
			case 13:
				return (Boolean) value;
			case 14:
				return (Boolean) value;
			case 15:
				return (Boolean) value;
			case 16:
				String lengthUnit = (String) value;

				// Accepts only the two strings toStorageValue case 16 writes; any other string, or
				// null, throws.
				if ("m".equals(lengthUnit)) {
					return 4;
				} else if ("feet".equals(lengthUnit)) {
					return 5;
				}

				throw new Exception(Logger3.concat("Non-existing unit energy detected! - ", lengthUnit));

			case 17:
				String massUnit = (String) value;
				if ("lbs".equals(massUnit)) {
					return 1;
				} else if ("kg".equals(massUnit)) {
					return 2;
				} else if ("stones".equals(massUnit)) {
					return 3;
				} else {
					throw new Exception(Logger3.concat("Non-existing unit energy detected! - ", massUnit));
				}
			case 18:
				return (String) value;
			case 19:
				String pinMode = (String) value;
				if ("off".equals(pinMode)) {
					return 1;
				} else if ("pin_only".equals(pinMode)) {
					return 2;
				} else if ("biometry_or_pin".equals(pinMode)) {
					return 3;
				} else {
					throw new Exception(Logger3.concat("Non-existing pin lock state detected! - ", pinMode));
				}
			case 20:
				return (String) value;
			case 21:
				return (String) value;
			case 22:
				return Integer.valueOf(Color.fromKey((String) value).value);
			case 23:
				// Only Integer elements are kept, so strings or decimals are dropped without
				// error. For example [1,3,"x",5] becomes "1;3;5", and an empty array becomes the
				// empty string.
				JSONArray array = (JSONArray) value;
				ArrayList list = new ArrayList();
				for (int index = 0; index < array.length(); index++) {
					Object item = array.get(index);
					if (item instanceof Integer) {
						list.add((Integer) item);
					}
				}
				return TextUtils.join(";", list);
			case 24:
				return (Boolean) value;
			case 25:
				return (Integer) value;
			case 26:
				return (Integer) value;
			case 27:
				return (Integer) value;
			default:
				return (Integer) value;
		}
	}

	/**
	 * Returns the local preference entry that pairs with getKey for the same code; unmatched codes
	 * give weightNumberType, mirroring the default key "weight_number_type".
	 */
	public final PrefEntry getBackupProperty() {
		switch (type) {
			case 0:
				return AppPreferences.areSoundsEnabled;
			case 1:
				return AppPreferences.autoBackupIsOn;
			case 2:
				return AppPreferences.backupReminderDontShowAgainValueBeforeAutomaticBackup;
			case 3:
				return AppPreferences.backupReminderDontShowAgain;
			case 4:
				return AppPreferences.bmiMode;
			case 5:
				return AppPreferences.colorMode;
			case 6:
				return AppPreferences.colorModeScheduledDarkModeStart;
			case 7:
				return AppPreferences.colorModeScheduledLightModeStart;
			case 8:
				return AppPreferences.profileDateOfBirth;
			case 9:
				return AppPreferences.defaultPrimaryColor;
			case 10:
				return AppPreferences.profileGender;
			case 11:
				return AppPreferences.profileHeight;
			case 12:
				return AppPreferences.isAssetsTransferOnCellularDataEnabled;
			case 13:
				return AppPreferences.isHapticFeedbackEnabled;
			case 14:
				return AppPreferences.isPhotoSaveToGalleryEnabled;
			case 15:
				return AppPreferences.isStreakEnabled;
			case 16:
				return AppPreferences.preferredLengthMeasureUnit;
			case 17:
				return AppPreferences.preferredWeightMeasureUnit;
			case 18:
				return AppPreferences.pin;
			case 19:
				return AppPreferences.pinLockState;
			case 20:
				return AppPreferences.preselectedLangCountry;
			case 21:
				return AppPreferences.preselectedLang;
			case 22:
				return AppPreferences.primaryColor;
			case 23:
				return AppPreferences.reminderDays;
			case 24:
				return AppPreferences.areRemindersEnabled;
			case 25:
				return AppPreferences.reminderTime;
			case 26:
				return AppPreferences.startOfTheWeekDay;
			case 27:
				return AppPreferences.trendsWidgetPeriod;
			default:
				return AppPreferences.weightNumberType;
		}
	}
}
