package unnamed;
public class ProtoInputStream {
}
