package unnamed;
public class FieldEntrySet {
}
