package unnamed;
public class TransportProviderImpl {
}
