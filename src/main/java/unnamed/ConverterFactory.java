package unnamed;

/** The default value of a composition local, by kind; kind 19 (the local shapes) gives the default Shapes. */
public final class ConverterFactory implements Callback6 {
    public final int kind;

    public ConverterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 19:
                return new Shapes();
            default:
                throw new IllegalStateException("no default value for kind " + this.kind);
        }
    }
}
