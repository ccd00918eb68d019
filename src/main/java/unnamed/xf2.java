package unnamed;
public class xf2 {
}
