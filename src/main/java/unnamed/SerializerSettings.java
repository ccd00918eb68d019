package unnamed;

/** How JSON is written: indent (null for compact), nulls, lenient parsing and HTML escaping. */
public class SerializerSettings {
    public String indent;
    public boolean serializeNulls;
    public boolean lenient;
    public boolean htmlSafe = true;
}
