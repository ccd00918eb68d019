package unnamed;
public class FieldBinding {
}
