package unnamed;
public class PayloadCreator {
}
