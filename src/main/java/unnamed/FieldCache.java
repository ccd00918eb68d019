package unnamed;
public class FieldCache {
}
