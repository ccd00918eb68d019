package unnamed;
public class Gateway {
}
