package unnamed;
public class LabelEntryBuilder {
}
