package unnamed;
public class BoundArguments {
}
