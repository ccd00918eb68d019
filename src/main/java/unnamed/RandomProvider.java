package unnamed;
public class RandomProvider {
}
