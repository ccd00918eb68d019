package unnamed;
public class m28 {
}
