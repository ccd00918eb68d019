package unnamed;
public class AbstractMarker {
}
