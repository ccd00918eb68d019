package unnamed;

public final class NoopStrategy extends ChangeOperation {
  public static final NoopStrategy DEFAULT = new NoopStrategy(0, 0, 3);

  public NoopStrategy(int min, int max, int flags) {
    super(min, max, flags);
  }

  @Override
  public final void execute(OperationArgs context, NodeApplier buffer, SlotTableWriter writer, EntryCardHolder token, ErrorContext options) {
    // Makes sure the root group (index 0) is started; the other arguments are not read.
    writer.ensureStarted(0);
  }
}
