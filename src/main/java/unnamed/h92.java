package unnamed;
public class h92 {
}
