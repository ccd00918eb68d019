package unnamed;
public class KeySequence {
}
