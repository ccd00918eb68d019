/*
 * Turns a chart data set of dated measurements and dated targets into a drawable model for a
 * scrollable progress chart, and keeps the value and date labels above it in step. setData resets
 * the shared viewport state when the data changes and calls updateChart. updateChart fills any
 * viewport field still at Float.MAX_VALUE (day width, scroll bounds, position, value axis), then
 * builds bar points, the target line, grid lines and axis labels in normalised 0..1 coordinates
 * and hands them to the chart view. The static helpers map dates to x through the viewport, find
 * the visible date range, fit the value axis and format labels. bindView must run before
 * updateChart or a changed setData, since it stores the binding, the date label typeface and the
 * animator they use.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevan.R;
import com.bradevan.data.entities.DateRange;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.ProgressChartView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.Year;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Extends the base presenter with the data set and view binding types; the inherited data and view
 * fields are cast to these two types throughout.
 */
public final class WeightChartPresenter
    extends BaseChartPresenter<ChartDataSet, ChartViewBinding> {

  public final ChartCallbacks callbacks;
  /**
   * Both handlers post to the main looper; setData clears each of them when the data changes.
   */
  public final Handler mainHandler;
  public final Handler delayHandler;
  /**
   * ScrollTask gets this presenter and an index, 0 here and 1 for rightTask; the short and long
   * fields below refer to these same two task objects.
   */
  public final ScrollTask leftTask;
  public final ScrollTask rightTask;
  /**
   * Set true at construction and again on each data change in setData.
   */
  public boolean dirty;
  public long downTime;
  public long upTime;
  public ValueAnimator animator;
  public ViewportState viewport;         // Current viewport of the chart
  public Typeface typeface;              // Original typeface of the date label
  public int lineColor;                  // Measurement line color
  public int fillTopColor;               // Measurement fill gradient top color
  public int fillBottomColor;            // Measurement fill gradient bottom color
  public String widestLabel;             // Widest value label
  // The scroll timers under the names the chart view uses: the short one redraws for the new
  // position (200 ms), the long one also refits the value axis (500 ms).
  public final Handler shortDelayHandler;
  public final Handler longDelayHandler;
  public final ScrollTask shortDelayTask;
  public final ScrollTask longDelayTask;
  public ChartDataSet chartData;         // The data shown now (set by setData)
  public boolean isSettled;              // The chart has stopped scrolling and its axis is fitted

  /**
   * Creates both scroll tasks bound to this presenter and starts dirty and settled; the animator
   * field stays null until bindView creates it.
   */
  public WeightChartPresenter(final ChartCallbacks callbacks) {
    super(2, false);

    this.callbacks = callbacks;

    this.viewport = new ViewportState();

    this.mainHandler = new Handler(Looper.getMainLooper());
    this.delayHandler = new Handler(Looper.getMainLooper());
    this.leftTask = new ScrollTask(this, 0);
    this.rightTask = new ScrollTask(this, 1);
    // These are aliases, not new objects, so posting or clearing through shortDelayHandler acts on
    // mainHandler, and longDelayHandler acts on delayHandler.
    this.shortDelayHandler = this.mainHandler;
    this.longDelayHandler = this.delayHandler;
    this.shortDelayTask = this.leftTask;
    this.longDelayTask = this.rightTask;
    this.isSettled = true;

    // Starts with dirty state to process data
    this.dirty = true;

    this.downTime = 0L;
    this.upTime = 0L;
  }

  // Gets value range at specified date interpolating it using near measurements
  @Nullable
  public static Pair2<Float, Float> valueRangeAt(@NonNull final ChartDataSet dataSet,
      @NonNull final LocalDate date) {
    // Exact values take precedence: an entry or a target on the date itself sets the range, and
    // interpolation runs only when neither map has the date as a key, so an exact target never
    // mixes with an interpolated entry.
    Float minValue;
    Float maxValue;

    // Uses entry if value of a specified date is measured
    final TreeMap<LocalDate, DailyEntry> schedule = dataSet.entries;
    final TreeMap<LocalDate, Float> targets = dataSet.targets;
    final DailyEntry entry = schedule.get(date);

    if (null != entry) {
      minValue = entry.value;
      maxValue = minValue;
    } else {
      minValue = null;
      maxValue = null;
    }

    // Keeps calculated value in range bounds
    final Float valueT = targets.get(date);

    if (null != valueT) {
      minValue = (null == minValue ? valueT : Math.min(valueT, minValue));
      maxValue = (null == maxValue ? valueT : Math.max(valueT, maxValue));
    }

    // Interpolate measured values
    if (null == minValue) {
      // Calculates value using linear interpolation between neighbour measurements
      final Map.Entry<LocalDate, DailyEntry> leftEntry = schedule.lowerEntry(date);
      final Map.Entry<LocalDate, DailyEntry> rightEntry = schedule.higherEntry(date);
      Float value = null;

      if (null != leftEntry && null != rightEntry) {
        final float leftFact = leftEntry.getValue().value;
        final float rightFact = rightEntry.getValue().value;
        final int total = DateTimeFormatUtils.daysBetween(
            leftEntry.getKey(), rightEntry.getKey());
        // Worked example: entries of 80 on Jan 1 and 78 on Jan 11 give total 10 and factor -0.2
        // per day; for Jan 6 the value is 80 + (-0.2 × 5) = 79. Both neighbours must exist, so
        // dates before the first entry or after the last get no interpolated entry value.
        final float factor = (rightFact - leftFact) / total;

        value = leftFact + factor * DateTimeFormatUtils.daysBetween(leftEntry.getKey(), date);
      }

      if (null != value) {
        minValue = value;
        maxValue = value;
      }

      // Interpolates target value
      final Map.Entry<LocalDate, Float> leftTarget = targets.lowerEntry(date);
      final Map.Entry<LocalDate, Float> rightTarget = targets.higherEntry(date);
      Float valueTi = null;

      // The same interpolation runs over the target map, and its result widens the pair, so a day
      // between an interpolated entry of 79 and an interpolated target of 76 yields (76, 79).
      if (null != leftTarget && null != rightTarget) {
        final float leftValue = leftTarget.getValue();
        final float rightValue = rightTarget.getValue();
        final int total = DateTimeFormatUtils.daysBetween(
            leftTarget.getKey(), rightTarget.getKey());
        final float factor = (rightValue - leftValue) / total;

        valueTi = leftValue + factor * DateTimeFormatUtils.daysBetween(leftTarget.getKey(), date);
      }

      if (null != valueTi) {
        minValue = (null == minValue ? valueTi : Math.min(valueTi, minValue));
        maxValue = (null == maxValue ? valueTi : Math.max(valueTi, maxValue));
      }
    }

    // Null means the date is neither a key of either map nor strictly between two keys of either
    // map.
    return (null == minValue ? null : new Pair2<>(minValue, maxValue));
  }

  // Calculates value range being on chart with 15 percent padding
  @SuppressWarnings("SuspiciousNameCombination")
  @Nullable
  public static Pair2<Float, Float> computeAxisRange(@NonNull final ChartDataSet dataSet,
      @NonNull final ViewportState viewport, @NonNull final UnitProvider provider,
      @NonNull final UnitConverter converter) {
    // Fits the vertical axis to everything near the visible window: measurements and targets from
    // visibleDays before the visible start to visibleDays after the visible end, plus interpolated
    // values on those two edge days, so the values of lines crossing the window edges are covered.
    Float minValue;
    Float maxValue;

    // Verifies is there anything to show
    final LocalDate currentDate = dataSet.currentDate;
    final TreeMap<LocalDate, Float> targets = dataSet.targets;
    final int span = dataSet.visibleDays;
    final DateRange range = WeightChartPresenter.visibleDateRange(currentDate, viewport);
    final TreeMap<LocalDate, DailyEntry> schedule = dataSet.entries;
    // lowerEntry of the day after the visible end finds the last entry on or before that end; when
    // there is none, no range is returned and the caller keeps its previous axis values.
    final Map.Entry<LocalDate, DailyEntry> anchor = schedule.lowerEntry(range.getTo().plusDays(1));

    if (null == anchor) {
      return null;
    }

    // Expands range by span interval
    final LocalDate prev = range.getFrom().minusDays(span);
    final LocalDate next = range.getTo().plusDays(span);

    // Processes edges
    final Pair2<Float, Float> resultA = WeightChartPresenter.valueRangeAt(dataSet, prev);

    if (null != resultA) {
      minValue = resultA.first;
      maxValue = resultA.second;
    } else {
      minValue = null;
      maxValue = null;
    }

    final Pair2<Float, Float> resultB = WeightChartPresenter.valueRangeAt(dataSet, next);

    if (null != resultB) {
      minValue = (null == minValue ? resultB.first : Math.min(resultB.first, minValue));
      maxValue = (null == maxValue ? resultB.second : Math.max(resultB.second, maxValue));
    }

    // Iterates all measurements in visible range and targets
    for (LocalDate iterator = prev;
         !iterator.isAfter(next);
         iterator = DateTimeFormatUtils.earliestDate(schedule.higherKey(iterator),
             targets.higherKey(iterator))) {
      // Keeps calculated value in range bound
      final DailyEntry entry = schedule.get(iterator);

      if (null != entry) {
        final float value = entry.value;

        minValue = (null == minValue ? value : Math.min(value, minValue));
        maxValue = (null == maxValue ? value : Math.max(value, maxValue));
      }

      // Keeps calculated value in range bound
      final Float valueT = targets.get(iterator);

      if (null != valueT) {
        minValue = (null == minValue ? valueT : Math.min(valueT, minValue));
        maxValue = (null == maxValue ? valueT : Math.max(valueT, maxValue));
      }

      // Checks is can go further
      if (null == schedule.higherKey(iterator) && null == targets.higherKey(iterator)) {
        break;
      }
    }

    if (null != minValue) {
      // Converts values to display units
      float truncated = (float) Math.floor(converter.toDisplayValue(minValue));
      float ceiled = (float) Math.ceil(converter.toDisplayValue(maxValue));
      float lowerEdge;
      final double upperEdge;

      if (!MeasureUnit.STONES.equals(provider.getMeasureUnit())) {
        // Adds 15% of bottom and top offset
        final float offset = (ceiled - truncated) * 0.15f;
        float lower = truncated - offset;
        float upper = ceiled + offset;

        // Ensures that range will be no less than one unit
        if (upper - lower < 1f) {
          lower -= 1f;
          upper += 1f;
        }

        // Aligns edges to even values
        lowerEdge = (float) (Math.floor(Math.abs(lower / 2f)) * 2.0);
        upperEdge = Math.ceil(Math.abs(upper / 2f)) * 2.0;
      } else {
        // Ensures that range will be no less than one stone
        if (ceiled - truncated < 1f) {
          truncated -= 1f;
          ceiled += 1f;
        }

        // Stabilizes the offset of measures by stone edges
        lowerEdge = (float) Math.floor(Math.abs(truncated));
        upperEdge = Math.ceil(Math.abs(ceiled));
      }

      final float upperValue = (float) upperEdge;

      // Ensures that difference between min and max value is divisible by 4
      // (there are 4 horizontal grid intervals)
      final float remainder = (upperValue - lowerEdge) % 4f;

      // Only the lower edge moves, and only downward. Example: 68 to 74 leaves a remainder of 2,
      // so the lower edge becomes 66 and each of the four intervals spans 2 units.
      if (0f != remainder) {
        lowerEdge -= 4f - remainder;
      }

      return new Pair2<>(converter.toDatabaseValue(lowerEdge),
          converter.toDatabaseValue(upperValue));
    }

    return null;
  }

  /**
   * With a measure unit, the unit formats the value with false as the last flag, and the stones
   * branch makes the same call. Only when the provider has no measure unit is the value converted
   * to display units and printed without decimals; for example 72.6 becomes 73, since the %.0f
   * format rounds half up.
   */
  public static String formatValue(@NonNull final Context context, final float value,
      @NonNull final Locale locale, @NonNull final UnitProvider provider,
      @NonNull final UnitConverter converter) {
    final String result;

    // Prepares value label by specified unit
    final MeasureUnit measureUnit = provider.getMeasureUnit();

    if (MeasureUnit.STONES.equals(measureUnit)) {
      // Shows fractions of stones without conversion
      result = measureUnit.formatDisplayValue(context, locale, value, false);
    } else if (null != measureUnit) {
      // Shows fractions of other units
      result = measureUnit.formatDisplayValue(context, locale, value, false);
    } else {
      // Shows value without float precision
      final float displayValue = converter.toDisplayValue(value);

      result = String.format(locale, "%.0f", displayValue);
    }

    return result;
  }

  /**
   * Maps a date to a normalised x, where 0 and 1 are the left and right edges of the visible area:
   * the days from currentDate times dayWidth, shifted by the scroll position. Example: position
   * 0.025 puts currentDate at 0.975, and with dayWidth 0.975/29 ≈ 0.0336 the day before lands near
   * 0.941.
   */
  public static float dateToX(@NonNull final LocalDate date, @NonNull final LocalDate currentDate,
      @NonNull final ViewportState viewport) {
    final int daysDiff = (int) ChronoUnit.DAYS.between(currentDate, date);
    final float stepOffset = daysDiff * viewport.dayWidth;

    return stepOffset - viewport.position + 1f;
  }

  /**
   * Adds a two-digit year only for months outside the given year: January 2023 with year 2024 gets
   * the short month name followed by " 23", and 2005 gives " 05" through the %02d padding.
   */
  public static String formatMonthLabel(@NonNull final YearMonth yearMonth, final int year) {
    final Year thatYear = Year.from(yearMonth);
    final StringBuilder builder = new StringBuilder();

    builder.append(DateTimeFormatUtils.formatShortMonth(Month.from(yearMonth)));

    if (thatYear.getValue() != year) {
      builder.append(' ');
      builder.append(String.format("%02d", thatYear.getValue() % 100));
    }

    return builder.toString();
  }

  /**
   * True when x lies between left and 1 − right inclusive, so left and right are insets from the
   * two edges, not absolute bounds.
   */
  public static boolean isInside(final float x, final float left, final float right) {
    return x >= left && x <= 1f - right;
  }

  /**
   * Inverts dateToX: x = 1 is position / dayWidth days from currentDate and x = 0 is (position −
   * 1) / dayWidth days, each rounded to the nearest day. Example: position 0.025 and dayWidth
   * 0.975/29 give max = round(0.74) = 1 and min = round(−29.0) = −29, so the range runs from 29
   * days before to one day after currentDate.
   */
  @NonNull
  public static DateRange visibleDateRange(@NonNull final LocalDate currentDate,
      @NonNull final ViewportState viewport) {
    // Detects the number of days between current date and visible edges
    final int max = Math.round(viewport.position / viewport.dayWidth);
    final int min = Math.round((viewport.position - 1f) / viewport.dayWidth);

    // Detects end date of visible range
    final LocalDate to = currentDate.plusDays(max);

    // Detects start date of visible range
    final LocalDate from = currentDate.plusDays(min);

    return new DateRange(from, to);
  }

  /**
   * A single-date entry shows the end of its range as a medium date. An entry built from several
   * dates gets the localized average prefix and its range; the year is dropped from the start when
   * both ends share a year, and from the whole label when both ends are the same day. Example: an
   * average over Mar 3 to Mar 9 shows Mar 3 without a year, an em dash, then Mar 9 with its year.
   * Returns null and logs an error when the date has no entry.
   */
  @Nullable
  public static String buildDateLabel(@NonNull final Context context,
      @NonNull final ChartDataSet dataSet, @NonNull final LocalDate date) {
    String result;

    // Gets average from schedule
    final DailyEntry entry = dataSet.entries.get(date);

    if (null == entry) {
      // Reports missing value
      Logger3.error("Value is not found. Should not happen!");

      return null;
    }

    // Shows measurement date or date range if it is approximated value
    final DateRange dateRange = entry.range;

    if (1 == entry.dates.size()) {
      result = DateTimeFormatUtils.formatMediumDate(dateRange.getTo());
    } else {
      // Verifies whether date without year is enough
      final StringBuilder builder = new StringBuilder();
      final String prefix = builder.append(context.getString(R.string.average)).append(',')
          .append(' ').toString();
      final LocalDate from = dateRange.getFrom();
      final LocalDate to = dateRange.getTo();

      if (from.equals(to)) {
        final String calendar =
            from.format(DateTimeFormatUtils.getMediumDateNoYearFormatter());

        result = prefix + calendar;
      } else if (from.getYear() == to.getYear()) {
        // Shows interval date range
        final String fromCal =
            from.format(DateTimeFormatUtils.getMediumDateNoYearFormatter());
        final String toCal = to.format(DateTimeFormatUtils.getMediumDateFormatter());

        result = prefix + fromCal + ' ' + '\u2014' + ' ' + toCal;
      } else {
        // Shows interval date range
        final String fromCal = from.format(DateTimeFormatUtils.getMediumDateFormatter());
        final String toCal = to.format(DateTimeFormatUtils.getMediumDateFormatter());

        result = prefix + fromCal + ' ' + '\u2014' + ' ' + toCal;
      }
    }

    return result;
  }

  /**
   * Prefers the data set's measure unit, then its measurement type, and falls back to kilograms
   * with a logged error; getConverter makes the same choice from the same fields, so formatting
   * and conversion use one unit.
   */
  @NonNull
  public final UnitProvider getUnit() {
    final UnitProvider result;

    // Picks formatter of value
    if (null != ((ChartDataSet) this.data).measureUnit) {
      result = ((ChartDataSet) this.data).measureUnit;
    } else if (null != ((ChartDataSet) this.data).measurementType) {
      // Picks generic measure unit of measurement type
      result = ((ChartDataSet) this.data).measurementType;
    } else {
      Logger3.error("Measure unit nor measurement type defined. Should not happen!");

      result = MeasureUnit.KILOGRAM;
    }

    return result;
  }

  @NonNull
  public final UnitConverter getConverter() {
    final UnitConverter result;

    // Picks formatter of value
    if (null != ((ChartDataSet) this.data).measureUnit) {
      result = ((ChartDataSet) this.data).measureUnit;
    } else if (null != ((ChartDataSet) this.data).measurementType) {
      // Picks generic measure unit of measurement type
      result = ((ChartDataSet) this.data).measurementType;
    } else {
      Logger3.error("Measure unit nor measurement type defined. Should not happen!");

      result = MeasureUnit.KILOGRAM;
    }

    return result;
  }

  /**
   * The comparison runs before super.setData replaces this.data, so the reset below runs only when
   * the new set differs by equals. An equal set is still stored, but it keeps the viewport, scroll
   * state and colors and triggers no redraw.
   */
  public final void setData(@NonNull final ChartDataSet data) {
    final boolean notEqual = !data.equals(this.data);

    super.setData(data);
    this.chartData = data;

    if (notEqual) {
      // Starts with new viewport state
      this.viewport = new ViewportState();

      // Clearing both handlers also clears the short and long scroll aliases, so no scroll task
      // posted for the old data fires after the switch.
      this.delayHandler.removeCallbacksAndMessages(null);
      this.mainHandler.removeCallbacksAndMessages(null);

      // Initially mark chart to be updated
      this.dirty = true;

      this.widestLabel = null;

      // The animator is created in bindView, so a changed data set must not arrive before bindView
      // has run.
      this.animator.cancel();

      if (null != this.view) {
        // Stops any ongoing scroll of the chart
        final ProgressChartView chart = ((ChartViewBinding) this.view).chart;

        // Ends any fling in progress so the view does not keep scrolling from offsets that
        // belonged to the old viewport.
        chart.scroller.forceFinished(true);
      }

      // Chart color settings
      final int transparentColor = this.getContext().getColor(R.color.transparent);

      // The line color comes from the data set's color resource; the two fill colors take the
      // gradient colors at index 0 and mix each with transparent at a 0.4 weight.
      this.lineColor =
          this.getContext().getColor(((ChartDataSet) this.data).color.colorRes);
      this.fillTopColor =
          ColorMixer.mix(((ChartDataSet) this.data).color.getGradientTopColor(0, this.getContext()),
              0.4f, transparentColor);
      this.fillBottomColor =
          ColorMixer.mix(((ChartDataSet) this.data).color.getGradientBottomColor(0, this.getContext()),
              0.4f, transparentColor);

      // Refreshes chart with new view state
      this.updateChart();
    }
  }

  /** The progress screen's new data. */
  public final void setChartData(@NonNull final ChartDataSet data) {
    setData(data);
  }

  /** Redraws the chart for the current viewport. */
  public final void refresh() {
    updateChart();
  }

  /** No valid data: the chart and its labels stay hidden. */
  public final void showEmptyState() {
    ((ChartViewBinding) this.view).chart.setVisibility(View.INVISIBLE);
    ((ChartViewBinding) this.view).valueLabel.setVisibility(View.INVISIBLE);
    ((ChartViewBinding) this.view).dateLabel.setVisibility(View.INVISIBLE);
  }

  @SuppressWarnings("MagicNumber")
  public final void updateChart() {
    // Rejects data with no visible days, no entries or no targets: the chart is hidden, the data
    // set's text is logged, an exception is recorded, and nothing below runs.
    if (((ChartDataSet) this.data).visibleDays <= 0 || ((ChartDataSet) this.data).entries.isEmpty() || ((ChartDataSet) this.data).targets.isEmpty()) {
      this.showEmptyState();
      AppUtils3.logTimedEvent(((ChartDataSet) this.data).toString());
      AppUtils3.recordException(new RuntimeException("Data is not valid. Should not happen!"));

      return;
    }

    // Assumes bindView has already set ((ChartViewBinding) this.view).
    ((ChartViewBinding) this.view).chart.setVisibility(View.VISIBLE);
    ((ChartViewBinding) this.view).valueLabel.setVisibility(View.VISIBLE);
    ((ChartViewBinding) this.view).dateLabel.setVisibility(View.VISIBLE);

    // Pre-calculates default width (nominal visible range) of view
    if (Float.MAX_VALUE == this.viewport.dayWidth) {
      // We have one chunk to display at least, so it minus one
      final float width = ((ChartDataSet) this.data).padded
          ? 0.925f / (((ChartDataSet) this.data).visibleDays - 1)
          : 0.975f / (((ChartDataSet) this.data).visibleDays - 1);

      this.viewport = new ViewportState(this.viewport.position,
          this.viewport.minPosition,
          this.viewport.maxPosition,
          width,
          this.viewport.maxValue,
          this.viewport.minValue,
          this.viewport.anchorDate,
          this.viewport.selected
      );
    }

    // Pre-calculates default scroll bounds
    if (Float.MAX_VALUE == this.viewport.minPosition
        || Float.MAX_VALUE == this.viewport.maxPosition) {
      final Map.Entry<LocalDate, DailyEntry> first = ((ChartDataSet) this.data).entries.firstEntry();

      if (null != first) {
        final float stretch;

        // minPosition gets stretch and maxPosition is fixed at 0.025. Padded data uses 0.025 for
        // both bounds; otherwise the chart can scroll back to the first entry, but at most 2.5 ×
        // visibleDays. Example: with 30 days and a first entry 90 days ago, earliest is 75 days
        // back, visibleDaysDiff is −74, stepOffset ≈ −2.488 and stretch ≈ −2.488 + 1 − 0.075 ≈
        // −1.563.
        if (((ChartDataSet) this.data).padded) {
          stretch = 0.025f;
        } else {
          final LocalDate earliest =
              DateTimeFormatUtils.latestDate(
                  first.getKey(),
                  ((ChartDataSet) this.data).currentDate.minusDays((long) (((ChartDataSet) this.data).visibleDays * 2.5f))
              );
          final LocalDate currentDate = ((ChartDataSet) this.data).currentDate;
          final int daysDiff = (int) ChronoUnit.DAYS.between(currentDate, earliest);
          final int visibleDaysDiff = daysDiff + 1; // To left leading point with padding
          final float stepOffset;

          stepOffset = visibleDaysDiff * this.viewport.dayWidth;

          // When the history is shorter than the visible span the formula rises above 0.025, and
          // the cap makes both bounds equal. For example, a first entry 10 days back gives about
          // 0.623, which is capped to 0.025.
          stretch = Math.min(0.025f, stepOffset + 1f - 0.05f - 0.025f);
        }

        this.viewport = new ViewportState(
            this.viewport.position,
            stretch,
            0.025f,
            this.viewport.dayWidth,
            this.viewport.maxValue,
            this.viewport.minValue,
            this.viewport.anchorDate,
            this.viewport.selected
        );
      }
    }

    // Pre-calculates default position
    if (Float.MAX_VALUE == this.viewport.position) {
      this.viewport = new ViewportState(
          this.viewport.maxPosition,
          this.viewport.minPosition,
          this.viewport.maxPosition,
          this.viewport.dayWidth,
          this.viewport.maxValue,
          this.viewport.minValue,
          this.viewport.anchorDate,
          this.viewport.selected
      );
    }

    // Pre-calculates default correct minimum/maximum bounds of view
    if (Float.MAX_VALUE == this.viewport.minValue || Float.MAX_VALUE == this.viewport.maxValue) {
      final Pair2<Float, Float> value =
          WeightChartPresenter.computeAxisRange((ChartDataSet) this.data, this.viewport, this.getUnit(),
              this.getConverter());

      if (null != value) {
        final float minOffset = value.first;
        final float maxOffset = value.second;

        this.viewport = new ViewportState(
            this.viewport.position,
            this.viewport.minPosition,
            this.viewport.maxPosition,
            this.viewport.dayWidth,
            maxOffset,
            minOffset,
            this.viewport.anchorDate,
            this.viewport.selected
        );
      }
    }

    // Prepares anchor date if still not exists
    final LocalDate anchor = null == this.viewport.anchorDate
        ? ((ChartDataSet) this.data).selectedDate : this.viewport.anchorDate;

    this.viewport = this.viewport.withAnchorDate(anchor);

    // Draws points on canvas
    if (null != this.data && null != this.view) {
      final ChartDataSet dataSet = (ChartDataSet) this.data;
      final LocalDate currentDate = dataSet.currentDate;
      final ViewportState viewportState = this.viewport;

      // Calculates data points in visible range
      final List<BarPoint> launched = new ArrayList<>();
      final DateRange ranging =
          WeightChartPresenter.visibleDateRange(currentDate, viewportState);

      // Bars are made only for days that have an entry. y is 0 at maxValue and 1 at minValue; for
      // example, an axis of 68 to 76 puts 72 at y = 0.5.
      for (LocalDate iterator = ranging.getFrom();
           !iterator.isAfter(ranging.getTo());
           iterator = iterator.plusDays(1L)) {
        // Keeps calculated value in range bound
        final DailyEntry entry = dataSet.entries.get(iterator);

        if (null != entry) {
          final float xx = WeightChartPresenter.dateToX(iterator, currentDate, viewportState);
          final float yy = 1f
              - (entry.value - viewportState.minValue)
              / (viewportState.maxValue - viewportState.minValue);
          final boolean anchored = iterator.equals(viewportState.anchorDate);

          // Picks bar mode by the visible range size
          final int fadeMode;

          // The fade mode falls as the range grows: under 40 days gives 3, under 100 gives 2,
          // under 400 gives 1, and anything longer gives 0.
          if (dataSet.visibleDays < 40) {
            fadeMode = 3;
          } else if (dataSet.visibleDays < 100) {
            fadeMode = 2;
          } else if (dataSet.visibleDays < 400) {
            fadeMode = 1;
          } else {
            fadeMode = 0;
          }

          final BarPoint barPoint = new BarPoint(xx, yy, anchored, fadeMode);

          // Non-anchored points are inserted at the front, which reverses them into newest-first
          // order, while the anchored point is appended and so ends up last.
          if (anchored) {
            launched.add(barPoint);
          } else {
            launched.add(0, barPoint);
          }
        }
      }

      // Calculates points over target date line in visible range
      final List<LinePoint> linePoints = new ArrayList<>();
      final DateRange entrance =
          WeightChartPresenter.visibleDateRange(dataSet.currentDate, this.viewport);
      final LocalDate minDate = entrance.getFrom();
      final LocalDate maxDate = entrance.getTo();
      final TreeMap<LocalDate, Float> goalSchedule = dataSet.targets;
      final LocalDate fromDate;
      final LocalDate toDate;

      // Includes target points just outside the visible range
      final Map.Entry<LocalDate, Float> earlier = goalSchedule.lowerEntry(minDate);

      if (null != earlier) {
        fromDate = earlier.getKey();
      } else {
        fromDate = minDate;
      }

      final Map.Entry<LocalDate, Float> later = goalSchedule.higherEntry(maxDate);

      if (null != later) {
        toDate = later.getKey();
      } else {
        toDate = maxDate;
      }

      // Iterates all dates between
      for (LocalDate iterator = fromDate;
           !iterator.isAfter(toDate);
           iterator = iterator.plusDays(1)) {
        // Keeps measurement point in range bound
        final Float value = goalSchedule.get(iterator);

        if (null != value) {
          final float xx = WeightChartPresenter.dateToX(iterator, dataSet.currentDate, this.viewport);
          final float yy = 1f
              - (value - this.viewport.minValue)
              / (this.viewport.maxValue - this.viewport.minValue);
          final LinePoint linePoint = new LinePoint(xx, yy);

          linePoints.add(linePoint);
        }
      }

      // Puts all grid lines to corresponding lists with preset level
      final List<GridLine> lines = new ArrayList<>();
      final List<LabelItem> labels = new ArrayList<>();
      final LocalDate start = dataSet.currentDate;
      final DayOfWeek week = dataSet.firstDayOfWeek;

      final DateRange span = WeightChartPresenter.visibleDateRange(start, this.viewport);
      final float index = 0f;
      final float stride = 1f;
      // offset and warp narrow the drawable band when the position is near its bounds: isInside
      // then keeps x between warp and 1 − offset. Example: position 0.025 at maxPosition 0.025
      // gives offset 0.025, so nothing right of x = 0.975, the currentDate column, is drawn; warp
      // stays 0 unless the position comes within 0.05 of minPosition.
      final float offset =
          this.viewport.position + 0.025f > this.viewport.maxPosition
              ? this.viewport.maxPosition + this.viewport.position - 0.025f : 0f;
      final float warp =
          this.viewport.position - 0.05f < this.viewport.minPosition
              ? this.viewport.minPosition - this.viewport.position + 0.05f : 0f;

      // The horizontal lines get the same two insets that isInside applies to the vertical lines.
      final float displayLeft = index + warp;
      final float displayBottom = stride - offset;

      // Horizontal quarter lines
      lines.add(new GridLine(displayLeft, displayBottom, 0.25f, 0.25f, 1));
      lines.add(new GridLine(displayLeft, displayBottom, 0.75f, 0.75f, 1));

      // There are three grid modes by visibleDays: up to 31 a day grid, 32 to 299 a month grid
      // with weekly lines, and 300 or more a thinned month grid.
      if (dataSet.visibleDays <= 31) {
        // Shows day grid when selected date range is less than one month
        // Extracts year of current date to compare it with fetched to hide if not needed
        final int currentYearValue = start.getYear();
        final LocalDate startDate = span.getFrom();
        final LocalDate endDate = span.getTo();

        for (LocalDate iterator = startDate;
             !iterator.isAfter(endDate);
             iterator = iterator.plusDays(1L)) {
          final float xOffset = WeightChartPresenter.dateToX(iterator, start, this.viewport);

          if (!WeightChartPresenter.isInside(xOffset, warp, offset)) {
            continue;
          }

          // Shows day grid stride
          boolean showLabel;

          // Line levels are 5 on the first of a month, 2 on the first day of the week and 0 on
          // other days; the first of the month wins when both apply.
          if (week.equals(iterator.getDayOfWeek())) {
            if (1 == iterator.getDayOfMonth()) {
              lines.add(GridLine.vertical(5, xOffset));
            } else {
              lines.add(GridLine.vertical(2, xOffset));
            }

            showLabel = true;
          } else {
            if (1 == iterator.getDayOfMonth()) {
              lines.add(GridLine.vertical(5, xOffset));
            } else {
              lines.add(GridLine.vertical(0, xOffset));
            }

            showLabel = false;
          }

          // Thins out labels on wider ranges (prevents adding labels to narrow space)
          if (dataSet.visibleDays >= 10) {
            final int days = DateTimeFormatUtils.daysBetween(start, iterator);

            if (dataSet.visibleDays < 16) {
              showLabel = days % 2 == 0;
            } else if (dataSet.visibleDays < 22) {
              showLabel = days % 3 == 0;
            }
          } else {
            showLabel = true;
          }

          // Shows day number
          if (showLabel) {
            final String dateLabelValue;
            // The year is dropped for dates in currentDate's year.
            if (iterator.getYear() == currentYearValue) {
              dateLabelValue =
                  iterator.format(DateTimeFormatUtils.getShortDateNoYearFormatter());
            } else {
              dateLabelValue =
                  iterator.format(DateTimeFormatUtils.getShortDateFormatter());
            }

            labels.add(new LabelItem(dateLabelValue, xOffset, -1f));
          }
        }
      } else if (dataSet.visibleDays < 300) {
        // Shows month grid with weekly sub grid when selected range is under 300 days
        // Extracts year of current date to compare it with fetched to hide if not needed
        final int currentYearValue = start.getYear();
        // Every month start inside the band gets a level 5 line and a label, with the year added
        // only outside currentDate's year.
        final YearMonth startMonth = YearMonth.from(span.getFrom());
        final YearMonth endMonth = YearMonth.from(span.getTo());

        // Shows month grid stride (month item)
        for (YearMonth iterator = startMonth;
             !iterator.isAfter(endMonth);
             iterator = iterator.plusMonths(1L)) {
          final float xOffset =
              WeightChartPresenter.dateToX(iterator.atDay(1), start, this.viewport);

          if (!WeightChartPresenter.isInside(xOffset, warp, offset)) {
            continue;
          }

          lines.add(GridLine.vertical(5, xOffset));

          final String labelValue =
              WeightChartPresenter.formatMonthLabel(iterator, currentYearValue);

          labels.add(new LabelItem(labelValue, xOffset, -1f));
        }

        // Places sub weekly grid, skip visible edges (item)
        final LocalDate startDayOfWeek =
            span.getFrom().with(TemporalAdjusters.previousOrSame(week));

        for (LocalDate iterator = startDayOfWeek;
             !iterator.isAfter(span.getTo());
             iterator = iterator.plusWeeks(1L)) {
          if (iterator.getDayOfMonth() != 1) {
            final float xOffset =
                WeightChartPresenter.dateToX(iterator, start, this.viewport);

            if (!WeightChartPresenter.isInside(xOffset, warp, offset)) {
              continue;
            }

            lines.add(GridLine.vertical(0, xOffset));
          }
        }
      } else {
        // Calculates step trough months
        final int months = Math.max(1, dataSet.visibleDays / 150);

        // Shows month grid when selected range is 300 days or more
        // Extracts year of current date to compare it with fetched to hide if not needed
        final int yearValue = start.getYear();
        final YearMonth currentYear = YearMonth.from(start);
        final YearMonth startMonth = YearMonth.from(span.getFrom());
        final YearMonth endMonth = YearMonth.from(span.getTo());

        // Weekly lines are added only below 800 days.
        final boolean weekly = dataSet.visibleDays < 800;

        // Shows month grid stride (month item)
        for (YearMonth iterator = endMonth;
             !iterator.isBefore(startMonth);
             iterator = iterator.minusMonths(1L)) {
          final float xOffset =
              WeightChartPresenter.dateToX(iterator.atDay(1), start, this.viewport);

          if (!WeightChartPresenter.isInside(xOffset, warp, offset)) {
            continue;
          }

          // Shows every N month
          final long total = Math.abs(currentYear.until(iterator, ChronoUnit.MONTHS));
          final boolean show = total % months == 0;

          if (!show) {
            continue;
          }

          lines.add(GridLine.vertical(5, xOffset));

          final String labelValue =
              WeightChartPresenter.formatMonthLabel(iterator, yearValue);

          labels.add(new LabelItem(labelValue, xOffset, -1f));
        }

        if (weekly) {
          // Places sub weekly grid, skip visible edges (item)
          final LocalDate startDayOfWeek =
              span.getFrom().with(TemporalAdjusters.previousOrSame(week));

          for (LocalDate iterator = startDayOfWeek;
               !iterator.isAfter(span.getTo());
               iterator = iterator.plusWeeks(1L)) {
            // A week start on the first of a labeled month is skipped because that month already
            // has a line; on the first of an unlabeled month it still gets a level 0 line.
            if (iterator.getDayOfMonth() == 1) {
              final YearMonth position = YearMonth.from(iterator);
              final long total = Math.abs(currentYear.until(position, ChronoUnit.MONTHS));
              final boolean show = total % months == 0;

              if (show) {
                continue;
              }
            }

            final float xOffset =
                WeightChartPresenter.dateToX(iterator, start, this.viewport);

            if (!WeightChartPresenter.isInside(xOffset, warp, offset)) {
              continue;
            }

            lines.add(GridLine.vertical(0, xOffset));
          }
        }
      }

      // Puts stronger lines
      lines.add(new GridLine(displayLeft, displayBottom, 0.0f, 0.0f, 3));
      lines.add(new GridLine(displayLeft, displayBottom, 0.5f, 0.5f, 3));
      lines.add(new GridLine(displayLeft, displayBottom, 1.0f, 1.0f, 3));

      final ChartDataSet dataSet2 = (ChartDataSet) this.data;
      final ViewportState viewport = this.viewport;

      // Focus line of the selected date
      final List<GridLine> lines2 = new ArrayList<>();

      // The focus line is added only for a selected anchor, and it goes in its own list apart from
      // the grid.
      if (viewport.selected) {
        final float position =
            WeightChartPresenter.dateToX(viewport.anchorDate, dataSet2.currentDate, viewport);

        lines2.add(GridLine.vertical(4, position));
      }

      // Prepares value labels
      final Context context = this.getContext();
      final ViewportState labelViewport = this.viewport;
      final UnitProvider unit = this.getUnit();
      final UnitConverter converter = this.getConverter();
      final List<LabelItem> marks = new ArrayList<>();
      final Locale locale = LocaleUtils.getLocale();
      final float index2 = -1;

      // Five labels run from maxValue at y = 0 down to minValue at y = 1 in quarter steps; with an
      // axis of 68 to 76 they read 76, 74, 72, 70 and 68, in whatever format formatValue picks.
      final float maxValue = labelViewport.maxValue;
      final float minValue = labelViewport.minValue;
      final float householdValue = maxValue - minValue;

      final String firstLabel =
          WeightChartPresenter.formatValue(context, maxValue, locale, unit, converter);

      marks.add(new LabelItem(firstLabel, index2, 0f));

      final String secondLabel =
          WeightChartPresenter.formatValue(context,
              maxValue - householdValue * 0.25f, locale, unit, converter);

      marks.add(new LabelItem(secondLabel, index2, 0.25f));

      final String thirdLabel =
          WeightChartPresenter.formatValue(context,
              maxValue - householdValue * 0.5f, locale, unit, converter);

      marks.add(new LabelItem(thirdLabel, index2, 0.5f));

      final String fourthLabel =
          WeightChartPresenter.formatValue(context,
              maxValue - householdValue * 0.75f, locale, unit, converter);

      marks.add(new LabelItem(fourthLabel, index2, 0.75f));

      final String lastLabel =
          WeightChartPresenter.formatValue(context, minValue, locale, unit, converter);

      marks.add(new LabelItem(lastLabel, index2, 1f));

      // Updates view with new data
      final float xPosition = this.viewport.position;
      String maxLabel = this.widestLabel;

      // widestLabel only grows by text length: it is kept between updates and reset to null only
      // by setData, so the model receives the longest label seen since the last data change.
      for (final LabelItem label : marks) {
        final String itemValue = label.text;

        if (null == this.widestLabel || itemValue.length() > this.widestLabel.length()) {
          this.widestLabel = itemValue;
          maxLabel = this.widestLabel;
        }
      }

      final String safeWidestLabel = null == maxLabel ? "" : maxLabel;
      final int safeLineColor = this.lineColor;
      final int safeFillTopColor = this.fillTopColor;
      final int safeFillBottomColor = this.fillBottomColor;
      final ChartModel model = new ChartModel(xPosition, launched, linePoints, lines,
          lines2, marks, labels, safeWidestLabel, safeLineColor, safeFillTopColor,
          safeFillBottomColor);

      ((ChartViewBinding) this.view).chart.setData(model);
    }

    // Updates value and date labels
    if (null != this.viewport.anchorDate) {
      // Shows value of the anchor date
      final DailyEntry entry = ((ChartDataSet) this.data).entries.get(this.viewport.anchorDate);

      // The value label shows the anchor date's entry formatted with its unit (true flag) and is
      // set to GONE when the anchor date has no entry.
      if (null != entry) {
        final float value = entry.value;
        final ChartDataSet dataSet = (ChartDataSet) this.data;

        if (null != dataSet.measureUnit) {
          final String valueStr = dataSet.measureUnit.formatDisplayValue(this.getContext(),
              LocaleUtils.getLocale(), value, true);

          ((ChartViewBinding) this.view).valueLabel.setText(valueStr);
        } else if (null != dataSet.measurementType) {
          final MeasurementType type = dataSet.measurementType;
          final String valueStr =
              type.toDisplayString(this.getContext(), LocaleUtils.getLocale(), value, true);

          ((ChartViewBinding) this.view).valueLabel.setText(valueStr);
        } else {
          Logger3.error("Measure unit nor measurement type defined. Should not happen!");

          ((ChartViewBinding) this.view).valueLabel.setText("--");
        }

        ((ChartViewBinding) this.view).valueLabel.setVisibility(View.VISIBLE);
      } else {
        ((ChartViewBinding) this.view).valueLabel.setVisibility(View.GONE);
      }

      // Shows average focus label or current value
      if (this.viewport.selected) {
        // Shows custom selected date
        final String date = WeightChartPresenter.buildDateLabel(this.getContext(), (ChartDataSet) this.data,
            this.viewport.anchorDate);

        ((ChartViewBinding) this.view).dateLabel.setText(date);
        ((ChartViewBinding) this.view).dateLabel.setTextColor(this.getContext().getColor(((ChartDataSet) this.data).color.colorRes));
        ((ChartViewBinding) this.view).dateLabel.setTypeface(((ChartViewBinding) this.view).dateLabel.getTypeface(), Typeface.BOLD);
      } else {
        // Shows title and date of the selected date
        final String prefix;

        // Without a selection, the label reads the optional title, a comma and the selected date's
        // label, in gray with the typeface that bindView saved; a selected anchor instead shows
        // its own date in bold in the series color.
        if (!TextUtils.isEmpty(((ChartDataSet) this.data).title)) {
          final StringBuilder builder = (new StringBuilder(((ChartDataSet) this.data).title));

          builder.append(',');
          builder.append(' ');
          prefix = builder.toString();
        } else {
          prefix = "";
        }

        final StringBuilder builder = new StringBuilder(prefix);
        final String watch;

        watch = WeightChartPresenter.buildDateLabel(this.getContext(), (ChartDataSet) this.data,
            ((ChartDataSet) this.data).selectedDate);
        builder.append(watch);
        ((ChartViewBinding) this.view).dateLabel.setText(builder.toString());
        ((ChartViewBinding) this.view).dateLabel.setTextColor(this.getContext().getColor(R.color.text_gray));
        ((ChartViewBinding) this.view).dateLabel.setTypeface(this.typeface, Typeface.NORMAL);
      }
    } else {
      ((ChartViewBinding) this.view).valueLabel.setVisibility(View.GONE);
    }
  }

  /**
   * Stores the binding and hides the chart and both labels until updateChart shows them. It
   * attaches separate TouchListener instances for moves and taps, saves the date label's current
   * typeface for restoring after a bold selection, and creates the 200 ms 0-to-1 animator that
   * setData cancels.
   */
  public final void bindView(final ChartViewBinding viewBinding) {
    this.view = viewBinding;

    viewBinding.valueLabel.setVisibility(View.INVISIBLE);
    viewBinding.dateLabel.setVisibility(View.INVISIBLE);
    viewBinding.chart.setVisibility(View.INVISIBLE);
    viewBinding.chart.setMoveListener(new TouchListener(this));
    viewBinding.chart.setTapListener(new TouchListener(this));

    this.typeface = viewBinding.dateLabel.getTypeface();

    this.animator = ValueAnimator.ofFloat(0f, 1f);
    this.animator.setDuration(200L);
  }
}
