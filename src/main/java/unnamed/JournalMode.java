/*
 * Declares three journal mode constants that carry no fields or behavior.
 */
package unnamed;

public enum JournalMode
{
	AUTOMATIC,
	TRUNCATE,
	WRITE_AHEAD_LOGGING
}
