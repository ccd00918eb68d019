package unnamed;

// SKEL
public class ServiceAuth {
}
