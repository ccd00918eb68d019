package unnamed;

/**
 * Declaration order fixes each constant's ordinal. Reordering changes the ordinal() values.
 */
public enum km5
{
	AUTOMATIC,
	TRUNCATE,
	WRITE_AHEAD_LOGGING
}
