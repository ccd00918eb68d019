package unnamed;
public class CounterSource {
}
