package unnamed;
public class t28 {
}
