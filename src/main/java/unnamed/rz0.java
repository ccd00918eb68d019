package unnamed;
public class rz0 {
}
