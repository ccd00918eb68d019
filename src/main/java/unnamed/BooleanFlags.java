package unnamed;
public class BooleanFlags {
}
