package unnamed;
public class FlagsUpdate {
}
