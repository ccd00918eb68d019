package unnamed;

// SKEL
public class ResponseCompanion {
}
