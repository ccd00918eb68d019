package unnamed;
public class SequencedItem {
}
