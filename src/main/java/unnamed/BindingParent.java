package unnamed;
public class BindingParent {
}
