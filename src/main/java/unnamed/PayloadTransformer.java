package unnamed;
public class PayloadTransformer {
}
