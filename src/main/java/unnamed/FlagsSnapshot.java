package unnamed;
public class FlagsSnapshot {
}
