package unnamed;
public class AttrUtils {
}
