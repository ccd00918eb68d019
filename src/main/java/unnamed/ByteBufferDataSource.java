package unnamed;
public class ByteBufferDataSource {
}
