package unnamed;
public class n72 {
}
