package unnamed;
public class Pipeline {
}
