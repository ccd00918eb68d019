package unnamed;
public class FlagFactory {
}
