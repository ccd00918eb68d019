package unnamed;
public class TransportProvider {
}
