package unnamed;

// SKEL
public class ResultSource {
}
