package unnamed;
public class CounterSourceImpl {
}
