package unnamed;
public class StoreOwner {
}
