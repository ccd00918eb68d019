package unnamed;

public abstract class StringDefaults {
    /**
     * A shared constant whose two field types are both STRING.
     */
    public static final EntryDescriptor EMPTY_STRING_PARAM = new EntryDescriptor(FieldType.STRING, FieldType.STRING, "");
}
