package unnamed;
public class JpegResource {
}
