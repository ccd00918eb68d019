package unnamed;
public class h37 {
}
