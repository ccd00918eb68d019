package unnamed;
public class RowAdapter {
}
