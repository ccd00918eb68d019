package unnamed;
public class CollectionHolder {
}
