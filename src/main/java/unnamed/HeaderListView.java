package unnamed;
public class HeaderListView {
}
