package unnamed;
public class DataProducer {
}
