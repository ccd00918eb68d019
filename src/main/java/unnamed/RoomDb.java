/*
 * Declares an empty class with no fields, methods or stated supertype.
 */
package unnamed;
public class RoomDb {
}
