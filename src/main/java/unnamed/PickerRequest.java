package unnamed;

/** What a weight picker sheet is opened with: its kind, its texts and the weight to show. */
public final class PickerRequest {
    public final int kind;
    public final PickerTexts texts;
    public final WeightPickerValue value;

    public PickerRequest(int kind, PickerTexts texts, WeightPickerValue value) {
        this.kind = kind;
        this.texts = texts;
        this.value = value;
    }
}
