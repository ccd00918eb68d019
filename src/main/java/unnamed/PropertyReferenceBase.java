package unnamed;
public class PropertyReferenceBase {
}
