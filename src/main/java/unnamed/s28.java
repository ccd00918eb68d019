package unnamed;
public class s28 {
}
