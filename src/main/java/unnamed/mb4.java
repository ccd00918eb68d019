package unnamed;
public class mb4 {
}
