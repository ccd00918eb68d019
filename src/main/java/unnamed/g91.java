package unnamed;
public class g91 {
}
