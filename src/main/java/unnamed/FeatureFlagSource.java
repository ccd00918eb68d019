package unnamed;
public class FeatureFlagSource {
}
