package unnamed;
public class a68 {
}
