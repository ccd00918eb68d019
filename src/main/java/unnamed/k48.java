package unnamed;
public class k48 {
}
