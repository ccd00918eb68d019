package unnamed;

public final class NoopStrategy extends BaseStrategy {
  public static final NoopStrategy DEFAULT = new NoopStrategy(0, 0, 3);

  public NoopStrategy(int min, int max, int flags) {
    super(min, max, flags);
  }

  @Override
  public final void apply(PipelineContext context, Buffer buffer, Writer writer, Token token, Options options) {
    // Always writes a single zero byte; buffer, token and options are not read.
    writer.writeByte(0);
  }
}
