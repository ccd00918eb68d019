package unnamed;
public class MenuWrapper {
}
