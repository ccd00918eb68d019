package unnamed;
public class hg0 {
}
