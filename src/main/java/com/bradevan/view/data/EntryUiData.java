/*
 * Holds one entry being edited: two dates, a weight, its measurement entries, photos keyed by type
 * and a note. Fields change only through with* methods, which pass values to the constructor and
 * return a new instance. The constructor copies the set into a new HashSet and wraps the map
 * read-only. Photo edits therefore first copy the map into a HashMap, change the copy and pass it
 * on.
 */
package com.bradevan.view.data;

import com.bradevan.data.entities.assets.PhotoType;

import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.Parcel;

import unnamed.Photo;

@Parcel()
@SuppressWarnings("FieldCanBeLocal")
public class EntryUiData {

	private LocalDate m_newDate;

	private LocalDate m_oldDate;

	private float m_weight;

	private Set<MeasurementUiEntry> m_measurementUiEntriesUnsorted;

	private Map<PhotoType, Photo> m_photosMap;

	private String m_note;

	/**
	 * Both the set and the map must be non-null, because the HashSet copy and
	 * Collections.unmodifiableMap throw NullPointerException on null.
	 */
	public EntryUiData(LocalDate newDate, LocalDate oldDate, float weight,
			Set<MeasurementUiEntry> measurementUiEntriesUnsorted, Map<PhotoType, Photo> photosMap, String note) {
		m_newDate = newDate;
		m_oldDate = oldDate;
		m_weight = weight;
		// Later changes to the caller's set don't reach this copy, but
		// getMeasurementUiEntriesUnsorted returns this same set.
		m_measurementUiEntriesUnsorted = new HashSet<>(measurementUiEntriesUnsorted);
		// The wrapper is a read-only view of the passed map, so writes to that map stay visible
		// here; the with* methods pass maps that nothing else holds.
		m_photosMap = Collections.unmodifiableMap(photosMap);
		m_note = note;
	}

	public Set<MeasurementUiEntry> getMeasurementUiEntriesUnsorted() {
		return m_measurementUiEntriesUnsorted;
	}

	public LocalDate getNewDate() {
		return m_newDate;
	}

	public String getNote() {
		return m_note;
	}

	public LocalDate getOldDate() {
		return m_oldDate;
	}

	public Map<PhotoType, Photo> getPhotosMap() {
		return m_photosMap;
	}

	public float getWeight() {
		return m_weight;
	}

	/**
	 * The passed set is copied again by the constructor.
	 */
	public EntryUiData withEntriesUnsorted(Set<MeasurementUiEntry> measurementUiEntriesUnsorted) {
		return new EntryUiData(m_newDate, m_oldDate, m_weight, measurementUiEntriesUnsorted, m_photosMap, m_note);
	}

	public EntryUiData withNewDate(LocalDate newDate) {
		return new EntryUiData(newDate, m_oldDate, m_weight, m_measurementUiEntriesUnsorted, m_photosMap, m_note);
	}

	public EntryUiData withNote(String note) {
		return new EntryUiData(m_newDate, m_oldDate, m_weight, m_measurementUiEntriesUnsorted, m_photosMap, note);
	}

	/**
	 * The map is copied into a HashMap because m_photosMap is read-only; put replaces any photo
	 * already stored for this type.
	 */
	public EntryUiData withPhotoAdded(PhotoType type, Photo photo) {
		HashMap<PhotoType, Photo> newMap = new HashMap<>(m_photosMap);
		newMap.put(type, photo);
		return new EntryUiData(m_newDate, m_oldDate, m_weight, m_measurementUiEntriesUnsorted, newMap, m_note);
	}

	/**
	 * Removing a type that isn't present leaves the map the same but still returns a new instance.
	 */
	public EntryUiData withPhotoRemoved(PhotoType type) {
		HashMap<PhotoType, Photo> newMap = new HashMap<>(m_photosMap);
		newMap.remove(type);
		return new EntryUiData(m_newDate, m_oldDate, m_weight, m_measurementUiEntriesUnsorted, newMap, m_note);
	}

	public EntryUiData withWeight(float weight) {
		return new EntryUiData(m_newDate, m_oldDate, weight, m_measurementUiEntriesUnsorted, m_photosMap, m_note);
	}
}
