/*
 * Receives results for a WeightPlanFragment. The index fixed at construction decides how the value
 * is cast and applied: 0 goes to the calendar adapter, 1 and 3 run a FragmentTask (8 and 9), 2
 * fills the summary, and any other index shows progress. Every branch acts only while the
 * fragment's binding is available, so results that arrive without a binding are dropped.
 */
package unnamed;

public final class ResultCallback5 implements ResultCallback2 {

   public final int index;
   public final WeightPlanFragment host;

   public ResultCallback5(WeightPlanFragment host, int index) {
      this.index = index;
      this.host = host;
   }

   @Override
   public final void onResult(Object holder) {
      switch (this.index) {
         case 0 -> {
            ResultHolder result = (ResultHolder) holder;
            if (this.host.isBindingAvailable()) {
               this.host.calendarAdapter.submit(result);
            }
         }
         case 1 -> {
            WeightPlan plan = (WeightPlan) holder;
            // The task is always built but runs only when the binding is available.
            FragmentTask task = new FragmentTask(8, this.host, plan);
            if (this.host.isBindingAvailable()) {
               task.run();
            }
         }
         case 2 -> {
            SummaryModel summary = (SummaryModel) holder;
            if (this.host.isBindingAvailable()) {
               SummaryPresenter presenter = this.host.summaryPresenter;
               presenter.bind(summary);
               // This is an identity check against the EMPTY instance. A different instance with
               // the same content still shows the rows.
               if (SummaryModel.EMPTY != summary) {
                  presenter.showRows();
                  ((SummaryRow) presenter.firstRow).setValue(summary.first);
                  ((SummaryRow) presenter.secondRow).setValue(summary.second);
                  ((SummaryRow) presenter.thirdRow).setValue(summary.third);
               } else {
                  presenter.showEmpty();
               }
            }
         }
         case 3 -> {
            DateRange2 range = (DateRange2) holder;
            FragmentTask task = new FragmentTask(9, this.host, range);
            if (this.host.isBindingAvailable()) {
               task.run();
            }
         }
         default -> {
            PlanSummary planSummary = (PlanSummary) holder;
            if (this.host.isBindingAvailable()) {
               ((WeightPlanBinding) this.host.binding).progressContainer.setVisibility(0);
               ProgressPresenter presenter = this.host.progressPresenter;
               presenter.bind(planSummary);
               ProgressView view = (ProgressView) presenter.view;
               // The progress is stored before refresh so the redraw uses the new value.
               view.progress = planSummary.value;
               view.refresh();
            }
         }
      }
   }
}
