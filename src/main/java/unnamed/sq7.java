package unnamed;
public class sq7 {
}
