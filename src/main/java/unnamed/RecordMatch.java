package unnamed;

// SKEL
public class RecordMatch {
}
