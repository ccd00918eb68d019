package unnamed;
public class PriorityFlags {
}
