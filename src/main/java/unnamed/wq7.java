package unnamed;
public class wq7 {
}
