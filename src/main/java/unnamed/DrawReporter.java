package unnamed;
public class DrawReporter {
}
