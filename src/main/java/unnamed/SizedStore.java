package unnamed;
public class SizedStore {
}
