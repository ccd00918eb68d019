package unnamed;
public class pp7 {
}
