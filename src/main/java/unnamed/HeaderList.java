package unnamed;
public class HeaderList {
}
