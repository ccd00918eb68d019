/*
 * Builds, when called, a semicolon-separated export of weight entries as one String. The header
 * lists date, weekday and weight with the chosen unit, then optional BMI and note columns, then
 * one column per measurement type. Each data row repeats that column order, and every cell is
 * followed by a separator even when it is empty, so columns stay aligned. Measurements are looked
 * up by the entry's date in measurementsByDate and matched to columns by type.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bradevan.R;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.MeasureUnit;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class CsvExporter implements CallableTask {
	
	public final CsvExporter2 centralEntry;
	
	public final Context localContext;

	public final MeasureUnit toUnit;

	public final boolean bmiEnabled;
	public final boolean noteEnabled;

	/**
	 * Raw lists cast inside call(): measurementTypes fixes the order of the measurement columns in
	 * both the header and the rows, and weightEntries gives one row per element, in list order.
	 */
	public final List measurementTypes;
	public final List weightEntries;

	public final Locale locale;
	
	/**
	 * Read only when bmiEnabled; floatValue() on a null height would then throw a
	 * NullPointerException.
	 */
	public final Float height;
	
	/**
	 * Maps a LocalDate to the Set of MeasurementEntry for that day; a date with no key leaves
	 * every measurement cell of its row empty.
	 */
	public final Map measurementsByDate;

	public CsvExporter(CsvExporter2 centralEntry, Context localContext, 
		MeasureUnit toUnit, boolean bmiEnabled, boolean noteEnabled, 
		List measurementTypes, List weightEntries, Locale locale, 
		Float height, Map measurementsByDate) {
		this.centralEntry = centralEntry;
		this.localContext = localContext;
		this.toUnit = toUnit;
		this.bmiEnabled = bmiEnabled;
		this.noteEnabled = noteEnabled;
		this.measurementTypes = measurementTypes;
		this.weightEntries = weightEntries;
		this.locale = locale;
		this.height = height;
		this.measurementsByDate = measurementsByDate;
	}

	@Override
	public final Object call() {
		StringBuilder exporterLogic = new StringBuilder();
		
		exporterLogic.append(this.localContext.getString(R.string.date));
		exporterLogic.append(";");
		exporterLogic.append(this.localContext.getString(R.string.weekday));
		exporterLogic.append(";");
		exporterLogic.append(this.localContext.getString(R.string.weight));
		exporterLogic.append(' ');
		exporterLogic.append('(');

		exporterLogic.append(this.localContext.getString(this.toUnit.nameRes));
		// This separator means the header always ends in ';', even with no optional or measurement
		// columns, which the trim below relies on.
		exporterLogic.append(");");

		if (this.bmiEnabled) {
			exporterLogic.append(this.localContext.getString(R.string.bmi));
			exporterLogic.append(";");
		}
		
		if (this.noteEnabled) {
			exporterLogic.append(this.localContext.getString(R.string.note));
			exporterLogic.append(";");
		}

		// Each measurement column heading is the type's name followed by its unit shortcut in
		// parentheses.
		for (MeasurementType type : (List<MeasurementType>) this.measurementTypes) {
			exporterLogic.append(type.getName(this.localContext));
			exporterLogic.append(' ');
			exporterLogic.append('(');
			exporterLogic.append(type.getUnitShortcut(this.localContext));
			exporterLogic.append(");");
		}
		
		// Drop the trailing separator of the header row
		exporterLogic.setLength(exporterLogic.length() - 1);
		exporterLogic.append('\n');

		// Each entry writes date, weekday and weight, then BMI and note if enabled, then one cell
		// per measurement type.
		for (WeightEntry entry : (List<WeightEntry>) this.weightEntries) {
			LocalDate date = entry.getDate();
			
			exporterLogic.append(CsvExporter2.dateFormat.format(date));
			exporterLogic.append(";");
			// Full weekday name from the shared formatter, passed through CommonUtils2.capitalize.
			exporterLogic.append(CommonUtils2.capitalize(date.format(DateTimeFormatUtils.getWeekdayFullFormatter())));
			exporterLogic.append(";");
			
			exporterLogic.append(this.toUnit.formatDisplayValue(this.localContext, 
				this.locale, entry.getWeight(), false));
			// The weight cell always ends in ';', so the row trim below never removes data.
			exporterLogic.append(";");
			
			if (this.bmiEnabled) {
				exporterLogic.append(String.format(this.locale, "", 
					Float.valueOf(CursorUtil.round(2, 
						DateTimeFormatUtils.calculateBmi(entry.getWeight(), this.height.floatValue())))));
				exporterLogic.append(";");
			}
			
			if (this.noteEnabled) {
				String note = entry.getNote();
				String wrappedNote = null;
				
				// A null or empty note yields an empty cell, but the separator is still written.
				if (!TextUtils.isEmpty(note)) {
					// Embedded double quotes are doubled before the note is wrapped in quotes, the
					// usual CSV escape for quoted fields.
					String safeNote = note.replace("", " ").replace("\"", "\"\"");
					wrappedNote = Logger3.wrap("\"", safeNote, "\"");
				}
				
				if (!TextUtils.isEmpty(wrappedNote)) {
					exporterLogic.append(wrappedNote);
				}
				
				exporterLogic.append(";");
			}
			
			// For each column, the first measurement of that type found while iterating the day's
			// set fills the cell; any further measurement of the same type is ignored.
			for (MeasurementType type : (List<MeasurementType>) this.measurementTypes) {
				Object match = null;
				// The day's set is looked up again for every type column.
				Collection measurements = (Set) this.measurementsByDate.get(date);
				
				if (measurements != null) {
					for (Object measurementObj : measurements) {
						MeasurementEntry measurement = (MeasurementEntry) measurementObj;
						if (measurement.getType().equals(type)) {
							match = measurement;
							break;
						}
					}
				}
				
				// No match leaves the cell empty but keeps its separator.
				if (match != null) {
					String formatted = type.toDisplayString(this.localContext, this.locale,
						((MeasurementEntry) match).getValue(), false);
					exporterLogic.append(formatted);
				}
				
				exporterLogic.append(";");
			}
			
			// Drop the trailing separator of the data row
			exporterLogic.setLength(exporterLogic.length() - 1);
			exporterLogic.append('\n');
		}
		
		return exporterLogic.toString();
	}
}
