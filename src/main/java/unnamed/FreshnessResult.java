package unnamed;
public class FreshnessResult {
}
