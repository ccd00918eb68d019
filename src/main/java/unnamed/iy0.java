package unnamed;
public class iy0 {
}
