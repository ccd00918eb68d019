package unnamed;

// SKEL
public class w96 {
}
