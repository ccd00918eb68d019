package unnamed;
public class pz6 {
}
