package unnamed;
public class ResourceRecycler {
}
