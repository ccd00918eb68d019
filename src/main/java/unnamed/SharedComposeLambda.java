package unnamed;

/** The label part of a labelled section (kind 8: the prompt text with its content description). */
public final class SharedComposeLambda {
    public final int kind;
    public final String prompt;
    public final StaticProvidable contentDescription;

    public SharedComposeLambda(int kind, String prompt, StaticProvidable contentDescription) {
        this.kind = kind;
        this.prompt = prompt;
        this.contentDescription = contentDescription;
    }
}
