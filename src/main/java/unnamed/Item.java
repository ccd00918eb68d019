package unnamed;

/** One entry of a stored settings list (UserSettings), kept with its position by IndexedValue2. */
public class Item {
}
