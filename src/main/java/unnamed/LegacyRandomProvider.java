package unnamed;
public class LegacyRandomProvider {
}
