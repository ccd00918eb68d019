package unnamed;
public class IntProgression {
}
