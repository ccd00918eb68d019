package unnamed;
public class PageChangeAction {
}
