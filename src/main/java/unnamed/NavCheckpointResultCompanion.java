package unnamed;

// SKEL
public class NavCheckpointResultCompanion {
}
