package unnamed;
public class PlatformFeature {
}
