package unnamed;
public class PagedContainer {
}
