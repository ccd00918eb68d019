package unnamed;
public class SerialDescriptor2 {
}
