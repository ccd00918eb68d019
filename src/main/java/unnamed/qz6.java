package unnamed;
public class qz6 {
}
