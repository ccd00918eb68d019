/*
 * Holds a custom measurement definition: an optional id, a name, and a unit given either as a
 * predefined enum or as free text. Each with* method returns a new instance with one field
 * replaced, and the object itself is never changed. canBeSaved decides whether the definition is
 * complete enough to submit.
 */
package com.bradevan.view.data;

import android.text.TextUtils;

import com.bradevan.data.entities.PredefinedMeasurementTypeUnit;

import org.parceler.Parcel;

@Parcel()
public class CustomMeasurementData {
	private Long m_id;
	private String m_name;
	private PredefinedMeasurementTypeUnit m_predefinedUnit;
	private String m_customUnit;

	/**
	 * A new definition has no id, no custom unit and the LENGTH unit, so it passes canBeSaved
	 * whenever the name is non-empty.
	 */
	public CustomMeasurementData(String newName) {
		this(null, newName, PredefinedMeasurementTypeUnit.LENGTH, null);
	}

	public CustomMeasurementData(Long id, String name, PredefinedMeasurementTypeUnit predefinedUnit,
			String customUnit) {
		m_id = id;
		m_name = name;
		m_predefinedUnit = predefinedUnit;
		m_customUnit = customUnit;
	}

	/**
	 * Check if this custom measurement data is valid to be saved and should be submitted.
	 */
	public boolean canBeSaved() {
		// Requires a non-empty name plus at least one unit. Name "Waist" with a null predefined
		// unit and an empty custom unit gives false, while adding custom unit "in" makes it true.
		if (TextUtils.isEmpty(m_name)){
			return false;
		}
		
		if (!TextUtils.isEmpty(m_customUnit) || m_predefinedUnit != null) {
			return true;
		}

		return false;
	}

	public String getCustomUnit() {
		return m_customUnit;
	}

	public Long getId() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}

	public PredefinedMeasurementTypeUnit getPredefinedUnit() {
		return m_predefinedUnit;
	}

	public CustomMeasurementData withCustomUnit(String customUnit) {
		return new CustomMeasurementData(m_id, m_name, m_predefinedUnit, customUnit);
	}

	public CustomMeasurementData withName(String name) {
		return new CustomMeasurementData(m_id, name, m_predefinedUnit, m_customUnit);
	}

	public CustomMeasurementData withPredefinedUnit(PredefinedMeasurementTypeUnit predefinedUnit) {
		return new CustomMeasurementData(m_id, m_name, predefinedUnit, m_customUnit);
	}
}
