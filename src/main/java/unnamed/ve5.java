package unnamed;
public class ve5 {
}
