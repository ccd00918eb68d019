package unnamed;
public class PhenotypeFlags {
}
