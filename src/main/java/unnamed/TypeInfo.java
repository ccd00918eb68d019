package unnamed;
public class TypeInfo {
}
