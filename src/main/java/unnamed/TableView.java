package unnamed;
public class TableView {
}
