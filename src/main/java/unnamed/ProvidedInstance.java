package unnamed;

/** The instance an ActionListener provides on request (a fresh one on each call). */
public final class ProvidedInstance {
}
