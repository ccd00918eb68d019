package unnamed;
public class LengthOutputStream {
}
