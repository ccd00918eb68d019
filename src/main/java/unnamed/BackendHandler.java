package unnamed;
public class BackendHandler {
}
