package unnamed;
public class FileBackedInputStream {
}
