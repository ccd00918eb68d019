package unnamed;
public class Api34RandomProvider {
}
