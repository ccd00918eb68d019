/*
 * Holds an immutable pair of a measurement type and an optional value. Equality and hashing use
 * both fields, but getId comes from the type alone. So two entries of the same type with different
 * values share an id yet are not equal. The with methods return modified copies and leave the
 * original unchanged.
 */
package com.bradevan.view.data;

import androidx.annotation.Nullable;

import com.bradevan.data.entities.MeasurementType;

import java.util.Objects;

import org.parceler.Parcel;

import unnamed.Identifiable;

@Parcel
public class MeasurementUiEntry implements Identifiable {
    private MeasurementType m_type;

    /**
     * Null stands for an entry with no value. The parcel helper carries it through with its -1
     * flag.
     */
    @Nullable
    private Float m_value;

    public MeasurementUiEntry(MeasurementType measurementType, @Nullable Float value) {
        m_type = measurementType;
        m_value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MeasurementUiEntry)) {
            return false;
        }

        MeasurementUiEntry otherObj = (MeasurementUiEntry) obj;
        // Objects.equals lets two null values compare equal, while a null and a non-null value
        // compare unequal.
        return Objects.equals(m_type, otherObj.m_type) && Objects.equals(m_value, otherObj.m_value);
    }

    @Override
    public long getId() {
        // The id is taken from the type, so m_type must not be null; otherwise this call throws a
        // NullPointerException.
        return m_type.getId();
    }

    public MeasurementType getType() {
        return m_type;
    }

    @Nullable
    public Float getValue() {
        return m_value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(m_type, m_value);
    }

    @Override
    public String toString() {
        return "MeasurementUiEntry{" +
                "m_type=" + m_type +
                ", m_value=" + m_value +
                '}';
    }

    /**
     * Builds a new instance that keeps the current value; this entry itself is not modified.
     */
    public MeasurementUiEntry withType(MeasurementType measurementType) {
        return new MeasurementUiEntry(measurementType, m_value);
    }

    public MeasurementUiEntry withValue(Float value) {
        return new MeasurementUiEntry(m_type, value);
    }
}
