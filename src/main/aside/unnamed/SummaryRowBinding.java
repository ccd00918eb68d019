    public final TextView value;

    public final TextView valueLabel;

    public final TextView valueUnit;

    public SummaryRowBinding(LinearLayout rootView, TextView value,
                             TextView valueLabel, TextView valueUnit) {

