package unnamed;
public class TypeMarker {
}
