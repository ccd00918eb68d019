package unnamed;
public class TypeMapping {
}
