package unnamed;

// SKEL
public class RestartScope {
}
