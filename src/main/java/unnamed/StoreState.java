package unnamed;
public class StoreState {
}
