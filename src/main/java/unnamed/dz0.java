package unnamed;
public class dz0 {
}
