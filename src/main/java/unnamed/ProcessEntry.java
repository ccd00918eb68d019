package unnamed;
public class ProcessEntry {
}
