package unnamed;
public class ServiceFlags {
}
