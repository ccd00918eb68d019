package unnamed;

/** The value of a keyed entry (KeyValueHolder): an action run when the entry is picked. */
public interface EntryValue extends ClickAction {
}
