package unnamed;
public class ProcessDetailsSource {
}
