package unnamed;
public class h52 {
}
