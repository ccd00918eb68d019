package unnamed;
public class qz7 {
}
