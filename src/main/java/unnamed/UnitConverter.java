package unnamed;

/** Converts between the stored (database) value and the value shown in the user's unit. */
public interface UnitConverter {
    float toDisplayValue(float databaseValue);

    float toDatabaseValue(float displayValue);
}
