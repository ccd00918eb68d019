package unnamed;
public class tv3 {
}
