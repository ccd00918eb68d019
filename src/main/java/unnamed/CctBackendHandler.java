package unnamed;
public class CctBackendHandler {
}
