package unnamed;
public class IndexIterator {
}
