package unnamed;
public class SecondaryResource {
}
