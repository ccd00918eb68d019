package unnamed;
public class oo3 {
}
