package unnamed;
public class ByteBufferLoader {
}
