package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewParent;

import com.bradevan.R;
import com.bradevan.view.entities.BmiCategory;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;
import java.time.ZoneId;
import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Every formatter is built on first use with the locale current at that moment, then reused. The
 * fields are not synchronized. DateTimeFormatter is immutable, so a race only builds an equal
 * formatter twice.
 */
public abstract class DateTimeFormatUtils {
    public static DateTimeFormatter shortMonthFormatter;
    public static DateTimeFormatter fullMonthFormatter;
    public static DateTimeFormatter shortWeekdayFormatter;
    public static DateTimeFormatter weekdayNameFormatter;
    public static DateTimeFormatter shortDateNoYearFormatter;
    public static DateTimeFormatter weekdayFullDateFormatter;
    public static DateTimeFormatter weekdayLocalDateFormatter;
    public static DateTimeFormatter longLocalizedDateFormatter;
    public static DateTimeFormatter longDatePatternFormatter;
    public static DateTimeFormatter mediumDateNoYearFormatter;
    public static DateTimeFormatter shortLocalizedDateFormatter;
    public static DateTimeFormatter mediumDateFormatter;
    public static DateTimeFormatter mediumDateTimeFormatter;
    public static DateTimeFormatter time12hFormatter;
    public static DateTimeFormatter time24hFormatter;
    public static DateTimeFormatter fallbackFormatter;
    public static SimpleDateFormat legacyDateFormat;

    public static String formatShortMonth(Month month) {
        DateTimeFormatter formatter = shortMonthFormatter;
        if (formatter == null) {
            formatter = new DateTimeFormatterBuilder()
                    .appendText(ChronoField.MONTH_OF_YEAR, TextStyle.SHORT)
                    .toFormatter(LocaleUtils.getCurrentLocale());
            shortMonthFormatter = formatter;
        }
        return CommonUtils2.capitalize(formatter.format(month));
    }

    /**
     * Distance counts in either direction, so a future date also reads as "ago". Buckets: 0 is
     * today, 1 is yesterday, 2–6 are days, 7–30 are weeks, 31–364 are months, 365 and up are
     * years.
     */
    public static String formatRelativeDate(Context context, LocalDate date) {
        LocalDate now = LocalDate.now();
        int diff = daysBetween(now, date);
        if (diff == 0) {
            return context.getString(R.string.today);
        }
        if (diff == 1) {
            return context.getString(R.string.yesterday);
        }
        if (diff < 7) {
            return context.getResources().getQuantityString(R.plurals.x_days_ago, diff, diff);
        }
        if (diff < 31) {
            // Integer division rounds down, so 30 days gives 4 weeks.
            int weeks = diff / 7;
            return context.getResources().getQuantityString(R.plurals.x_weeks_ago, weeks, weeks);
        }
        if (diff < 365) {
            // A month counts as 31 days, so 60 days gives 1 month and 364 days gives 11.
            int months = diff / 31;
            return context.getResources().getQuantityString(R.plurals.x_months_ago, months, months);
        }
        // 730 days gives 2 years. Leap days are not counted.
        int years = diff / 365;
        return context.getResources().getQuantityString(R.plurals.x_years_ago, years, years);
    }

    /**
     * Equal dates print once without a year. Within one year, only the end carries the year.
     * Across years, both ends carry it.
     */
    public static String formatDateRange(LocalDate start, LocalDate end) {
        if (start.equals(end)) {
            return start.format(getShortDateNoYearFormatter());
        }
        if (start.getYear() == end.getYear()) {
            return start.format(getShortDateNoYearFormatter())
                    + " — "
                    + end.format(getShortDateFormatter());
        }
        return start.format(getShortDateFormatter())
                + " — "
                + end.format(getShortDateFormatter());
    }

    /**
     * The device 24-hour setting is read on every call; both formatters stay cached. ofPattern
     * without a locale takes the am/pm marker from the default locale, not from LocaleUtils.
     */
    public static String formatTimeOfDay(Context context, LocalTime time) {
        DateTimeFormatter formatter;
        if (DateFormat.is24HourFormat(context)) {
            formatter = time24hFormatter;
            if (formatter == null) {
                formatter = DateTimeFormatter.ofPattern("HH:mm");
                time24hFormatter = formatter;
            }
        } else {
            formatter = time12hFormatter;
            if (formatter == null) {
                formatter = DateTimeFormatter.ofPattern("h:mm a");
                time12hFormatter = formatter;
            }
        }
        return time.format(formatter);
    }

    /**
     * Splits a millisecond count into days, hours, minutes and seconds, truncating each part.
     * 90061000 ms gives 1 day, 01 hours, 01 minutes and 01 seconds. Days are not padded; the other
     * parts are padded to two digits.
     */
    public static String formatDurationWithLabels(ComponentHost context, long millis) {
        long days = millis / 86400000;
        long remaining = millis - TimeUnit.DAYS.toMillis(days);
        long hours = remaining / 3600000;
        remaining -= TimeUnit.HOURS.toMillis(hours);
        long minutes = remaining / 60000;
        long seconds = (remaining - TimeUnit.MINUTES.toMillis(minutes)) / 1000;
        return new StringBuilder(String.format("%d", days))
                .append(context.getString(R.string.label_day)).append(" ")
                .append(String.format("%02d", hours)).append(context.getString(R.string.label_hour)).append(" ")
                .append(String.format("%02d", minutes)).append(context.getString(R.string.label_minute)).append(" ")
                .append(String.format("%02d", seconds)).append(context.getString(R.string.label_second))
                .toString();
    }

    /**
     * Hours are not wrapped at 24, so 90061000 ms gives "25:01:01". Milliseconds are dropped.
     */
    public static String formatElapsedTime(ComponentHost context, long millis, boolean withLabels) {
        long hours = millis / 3600000;
        millis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = millis / 60000;
        long seconds = (millis - TimeUnit.MINUTES.toMillis(minutes)) / 1000;
        if (withLabels) {
            return new StringBuilder(String.format("%02d", hours))
                    .append(context.getString(R.string.label_hour)).append(" ")
                    .append(String.format("%02d", minutes)).append(context.getString(R.string.label_minute)).append(" ")
                    .append(String.format("%02d", seconds)).append(context.getString(R.string.label_second))
                    .toString();
        }
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Today and yesterday get a word prefix. Other dates get the weekday name. includeFullName
     * picks the LONG localized date over the LONG pattern with its year removed.
     */
    public static String formatDateWithRelativeDay(Context context, LocalDate date, boolean includeFullName) {
        LocalDate today = LocalDate.now();
        String datePart;
        if (today.equals(date)) {
            datePart = context.getString(R.string.today) + ", " +
                    (includeFullName ? formatLongDate(date) : formatLongDateFromPattern(date));
            return datePart;
        }
        LocalDate yesterday = today.minusDays(1);
        if (yesterday.equals(date)) {
            datePart = context.getString(R.string.yesterday) + ", " +
                    (includeFullName ? formatLongDate(date) : formatLongDateFromPattern(date));
            return datePart;
        }
        if (includeFullName) {
            DateTimeFormatter formatter = weekdayFullDateFormatter;
            if (formatter == null) {
                Locale locale = LocaleUtils.getCurrentLocale();
                DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
                builder.append(DateTimeFormatter.ofPattern("eeee", locale))
                        .appendLiteral(", ")
                        .append(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG));
                formatter = builder.toFormatter(locale);
                weekdayFullDateFormatter = formatter;
            }
            return CommonUtils2.capitalize(date.format(formatter));
        } else {
            DateTimeFormatter formatter = weekdayLocalDateFormatter;
            if (formatter == null) {
                Locale locale = LocaleUtils.getCurrentLocale();
                String localizedPattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.LONG, null, IsoChronology.INSTANCE, locale);
                String pattern = removeYearFromPattern(localizedPattern);
                DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
                builder.append(DateTimeFormatter.ofPattern("eeee", locale))
                        .appendLiteral(", ")
                        .append(DateTimeFormatter.ofPattern(pattern));
                formatter = builder.toFormatter(locale);
                weekdayLocalDateFormatter = formatter;
            }
            return CommonUtils2.capitalize(date.format(formatter));
        }
    }

    /**
     * Names longer than three characters are cut to three. A trailing dot is kept, so a name of
     * the form "Abcde." becomes "Abc.".
     */
    public static String formatShortWeekday(DayOfWeek dayOfWeek) {
        DateTimeFormatter formatter = shortWeekdayFormatter;
        if (formatter == null) {
            formatter = new DateTimeFormatterBuilder()
                    .append(DateTimeFormatter.ofPattern("eee", LocaleUtils.getCurrentLocale()))
                    .toFormatter(LocaleUtils.getCurrentLocale());
            shortWeekdayFormatter = formatter;
        }
        String name = CommonUtils2.capitalize(formatter.format(dayOfWeek));
        if (name.length() > 3) {
            String shortName = name.substring(0, 3);
            if (name.charAt(name.length() - 1) == '.') {
                shortName = shortName + ".";
            }
            return shortName;
        }
        return name;
    }

    /**
     * Turns a BMI category into a weight range in kilograms using weight = BMI × height². At 175
     * cm, a bound of 18.5 gives 18.5 × 1.75² ≈ 56.7. The last category, with no next, is
     * open-ended at Float.MAX_VALUE.
     */
    public static Pair2<Float, Float> weightRangeForCategory(BmiCategory category, float heightCm) {
        float heightM = heightCm / 100f;
        BmiCategory next = category.next();
        float lower = category.lowerBound * heightM * heightM;
        float upper = next != null ? next.lowerBound * heightM * heightM : Float.MAX_VALUE;
        return new Pair2<>(lower, upper);
    }

    /**
     * Picks a uniform random value in the inclusive range [first, last]. nextLongRange is given an
     * exclusive upper bound.
     */
    public static final long nextLongInRange(LongRange range) {
        Companion companion = Random.Default;
        if (!range.isEmpty()) {
            long j = range.last;
            long j2 = range.first;
            // last + 1 cannot overflow here.
            if (j < Long.MAX_VALUE) {
                return Random.platformRandom.nextLongRange(j2, j + 1);
            }
            // With last at Long.MAX_VALUE, last + 1 would overflow. The draw is shifted down by
            // one and shifted back up. For [5, MAX] it draws from [4, MAX) and adds 1.
            if (j2 > Long.MIN_VALUE) {
                return Random.platformRandom.nextLongRange(j2 - 1, j) + 1;
            }
            // The range covers every long, so any value is valid.
            return Random.platformRandom.nextLong();
        }
        // An empty range (first > last) is reported with this message and the range value.
        FailureUtils.throwIllegalArgumentWithValue(range, "Cannot get random in empty range: ");
        return 0L;
    }

    /**
     * The mode's ordinal picks the provider. Ordinal 0 gives a FactoryProvider; 1 and 2 give
     * providers whose key starts at KeyHolder.UNSET. Any other ordinal goes to throwNoWhenBranch.
     */
    public static ValueProvider9 createStrategy(LazyThreadSafetyMode lazyThreadSafetyMode, StaticProvidable initializer) {
        KeyHolder unset = KeyHolder.UNSET;
        // getClass() throws NullPointerException on a null initializer before anything is built.
        initializer.getClass();
        int ordinal = lazyThreadSafetyMode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                CachedProvider cachedProvider = new CachedProvider();
                cachedProvider.callback = initializer;
                cachedProvider.key = unset;
                return cachedProvider;
            }
            if (ordinal == 2) {
                SaferProvider saferProvider = new SaferProvider();
                saferProvider.callback = initializer;
                saferProvider.key = unset;
                return saferProvider;
            }
            FailureUtils.throwNoWhenBranch();
            return null;
        }
        return new FactoryProvider(initializer);
    }

    public static final FactoryProvider createWrapper(StaticProvidable initializer) {
        initializer.getClass();
        return new FactoryProvider(initializer);
    }

    /**
     * Null entries are skipped. An empty array logs a warning and returns LocalDate.MIN. An array
     * holding only nulls also returns MIN, without a warning.
     */
    public static LocalDate latestDate(LocalDate... dates) {
        LocalDate max = LocalDate.MIN;
        if (dates.length == 0) {
            Logger3.logWarning("Dates array is empty. Should not happen!");
            return max;
        }
        for (LocalDate date : dates) {
            if (date != null && max.isBefore(date)) {
                max = date;
            }
        }
        return max;
    }

    /**
     * Null entries are skipped, even when the first entry is null. An empty or all-null array
     * returns null and logs a warning.
     */
    public static LocalDate earliestDate(LocalDate... dates) {
        LocalDate min = null;
        if (dates.length != 0) {
            min = dates[0];
            for (LocalDate date : dates) {
                if (date != null && (min == null || min.isAfter(date))) {
                    min = date;
                }
            }
        }
        if (min == null) {
            Logger3.logWarning("Dates array is empty. Should not happen!");
        }
        return min;
    }

    public static final ValueSerializer toModifier(ModifierSpec spec) {
        return new ModifierAdapter(spec);
    }

    public static final ValueSerializer withDefaultPadding(ValueSerializer wz) {
        // The same padding of 16 on all four sides.
        float p = 16;
        return wz.then(new PaddingValues(p, p, p, p));
    }

    /**
     * Column positions are resolved once, before the rows are read. id and seq are narrowed from
     * long to int.
     */
    public static final List readForeignKeys(DbStatement statement) {
        int idIndex = CursorHelper.columnIndex(statement, "id");
        int seqIndex = CursorHelper.columnIndex(statement, "seq");
        int fromIndex = CursorHelper.columnIndex(statement, "from");
        int toIndex = CursorHelper.columnIndex(statement, "to");

        RowList result = FontWeightRegistry.newList();
        while (statement.moveToNext()) {
            VersionKey versionKey = new VersionKey(
                    (int) statement.getLong(idIndex),
                    (int) statement.getLong(seqIndex),
                    statement.getString(fromIndex),
                    statement.getString(toIndex)
            );
            result.add(versionKey);
        }
        return CollectionUtils.toImmutableList(FontWeightRegistry.toList(result));
    }

    /**
     * Reads the key columns of an index through SQLite's index_xinfo. The table name is wrapped in
     * backticks. Returns null when the result lacks any of the four expected columns.
     */
    public static final IndexInfo readIndexInfo(DbConnection connection, String tableName, boolean unique) {
        DbStatement cursor = connection.query("PRAGMA index_xinfo(`" + tableName + "`)");
        IndexInfo indexInfo;
        try {
            int seqnoCol = CursorHelper.columnIndex(cursor, "seqno");
            int cidCol = CursorHelper.columnIndex(cursor, "cid");
            int nameCol = CursorHelper.columnIndex(cursor, "name");
            int descCol = CursorHelper.columnIndex(cursor, "desc");
            if (seqnoCol == -1 || cidCol == -1 || nameCol == -1 || descCol == -1) {
                indexInfo = null;
            } else {
                // Both maps are keyed by seqno. A repeated seqno keeps its last name and order.
                LinkedHashMap<Integer, String> seqToName = new LinkedHashMap<>();
                LinkedHashMap<Integer, String> seqToOrder = new LinkedHashMap<>();
                while (cursor.moveToNext()) {
                    int cid = (int) cursor.getLong(cidCol);
                    // index_xinfo reports the rowid with cid -1 and an expression with cid -2.
                    // These rows are skipped, so they appear in neither list.
                    if (cid < 0) continue;
                    int seqno = (int) cursor.getLong(seqnoCol);
                    String name = cursor.getString(nameCol);
                    // A desc value above zero means descending. Zero, and any other value, means
                    // ascending.
                    String order = cursor.getLong(descCol) > 0 ? "DESC" : "ASC";
                    seqToName.put(seqno, name);
                    seqToOrder.put(seqno, order);
                }
                Iterable sortedNames = CollectionUtils.sortedWithComparator((Iterable) seqToName.entrySet(), new SortComparator(21));
                List<String> columns = new ArrayList<>(FontWeightRegistry.sizeOrDefault(sortedNames, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedNames) {
                    columns.add((String) entry.getValue());
                }
                Iterable sortedOrders = CollectionUtils.sortedWithComparator((Iterable) seqToOrder.entrySet(), new SortComparator(22));
                List<String> ordersList = new ArrayList<>(FontWeightRegistry.sizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    ordersList.add((String) entry.getValue());
                }
                List immutableColumns = CollectionUtils.copyToList(columns);
                List immutableOrders = CollectionUtils.copyToList(ordersList);
                indexInfo = new IndexInfo(tableName, unique, immutableColumns, immutableOrders);
            }
        } catch (Throwable e) {
            ResourceUtils.closeResource(cursor, e);
            throw e;
        }
        ResourceUtils.closeResource(cursor, null);
        return indexInfo;
    }

    /**
     * Mask bit 1 forces start to 0 and bit 4 forces end to 0. Top and bottom are always 0.
     */
    public static ValueSerializer withHorizontalPadding(ValueSerializer wz, float start, float end, int mask) {
        if ((mask & 1) != 0) start = 0f;
        if ((mask & 4) != 0) end = 0f;
        return wz.then(new PaddingValues(start, 0f, end, 0f));
    }

    /**
     * Removes the year and the separator that joins it to the day, month or weekday from a date
     * pattern. For "MMMM d, y" the year is last, so the span from just after 'd' to the end (",
     * y") goes, giving "MMMM d". For "y-MM-dd" the span "y-" goes, giving "MM-dd". Any failure,
     * including a pattern with no year, is recorded and the input is returned unchanged, so
     * callers still get a usable pattern that keeps its year.
     */
    public static String removeYearFromPattern(String pattern) {
        try {
            // Finds the first 'y' or 'Y' outside quoted literal text. A quote moves the scan to
            // the closing quote.
            int i = 0;
            while (i < pattern.length()) {
                char c = pattern.charAt(i);
                if (c == 'y' || c == 'Y') break;
                // skip quoted literal text
                if (pattern.charAt(i) == '\'') {
                    do {
                        i++;
                    } while (i < pattern.length() && pattern.charAt(i) != '\'');
                }
                i++;
            }
            if (i >= pattern.length()) {
                throw new IllegalArgumentException("Did not find year in pattern");
            }
            // Scans forward from the year to the next weekday, month or day letter. A quoted
            // literal is skipped only when the quote directly follows the current character.
            String targetChars = "EMd";
            int j = i;
            while (j < pattern.length()) {
                char c = pattern.charAt(j);
                if (targetChars.indexOf(c) != -1) break;
                if (j + 1 < pattern.length() && pattern.charAt(j + 1) == '\'') {
                    j += 2;
                    while (j < pattern.length() && pattern.charAt(j) != '\'') {
                        j++;
                    }
                    continue;
                }
                j++;
            }
            // When another field follows the year, a comma also stops the backward scan. The year
            // is then cut together with what trails it, not with what leads to it.
            if (j != pattern.length()) {
                targetChars = "EMd,";
            }
            // Walks back from the year to the nearest target character. If none is found, i ends
            // at -1 and the cut starts at index 0.
            while (i >= 0) {
                char c = pattern.charAt(i);
                if (targetChars.indexOf(c) != -1) break;
                if (i - 1 >= 0 && pattern.charAt(i - 1) == '\'') {
                    i -= 2;
                    while (i >= 0 && pattern.charAt(i) != '\'') {
                        i--;
                    }
                    continue;
                }
                i--;
            }
            String removed = pattern.substring(i + 1, j);
            // Replaces every occurrence of the cut text, not only the first, and trims the spaces
            // left at either end.
            return pattern.replace(removed, " ").trim();
        } catch (Exception e) {
            AppUtils3.recordException(e);
            return pattern;
        }
    }

    public static LocalDateTime toLocalDateTime2(long epochMillis) {
        return Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

    public static final PlaceholderProvider createProvider(KSerializer serializer, String query) {
        return new PlaceholderProvider(query, new PlaceholderSerializer(serializer));
    }

    /**
     * Uses the system default zone. For a local time that occurs twice, java.time takes the
     * earlier offset. A time that falls in a gap is moved later by the gap's length.
     */
    public static long toEpochMillis(LocalDateTime dateTime) {
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Builds an Offering from store product details. Subscriptions turn every offer into an
     * OfferDefinition made of its pricing phases. The shown price comes from the one-time price
     * for in-app products, or else from the single-phase group. The result is null when neither
     * yields a price.
     */
    public static final Offering buildOfferings(ProductDetails details, List list) {
        OfferGroups offerGroups;
        String productId = details.productId;
        String type = details.type;
        if (MiscUtils.productTypeOf(type) == ProductType.SUBS) {
            List list2 = new ArrayList();
            for (Object next : list) {
                OfferData offerData = (OfferData) next;
                String pid = productId;

                ArrayList phases = offerData.basePlan.phases;
                ArrayList priceList = new ArrayList();
                for (Object phase : phases) {
                    PhaseDto phaseDto = (PhaseDto) phase;
                    Period period = PeriodParsing.parseIsoPeriod(phaseDto.billingPeriod);
                    RecurrenceType phaseRecurrenceType = null;

                    Integer recurrenceMode = phaseDto.recurrenceMode;
                    // A recurrence mode is matched against the RecurrenceType identifiers. A mode
                    // with no match, including null, becomes UNKNOWN rather than failing.
                    RecurrenceType[] recurrenceTypes = RecurrenceType.values();
                    for (int k = 0; k < recurrenceTypes.length; k++) {
                        RecurrenceType rt = recurrenceTypes[k];
                        if (Objects2.equal(rt.getIdentifier(), recurrenceMode)) {
                            phaseRecurrenceType = rt;
                            break;
                        }
                    }
                    phaseRecurrenceType = phaseRecurrenceType == null ? RecurrenceType.UNKNOWN : phaseRecurrenceType;

                    Integer recurrenceModeId = phaseDto.billingCycleCount;
                    String priceCurrencyCode = phaseDto.currencyCode;
                    Price price = new Price(
                            phaseDto.priceAmountMicros,
                            phaseDto.formattedPrice,
                            priceCurrencyCode
                    );
                    priceList.add(new PricingPhase(period, phaseRecurrenceType, recurrenceModeId, price));
                }
                String basePlanId = offerData.basePlanId;
                String offerTag = offerData.offerTag;
                List tags = offerData.tags;
                String offerToken = offerData.offerToken;
                PaymentCommitment commitment = offerData.commitment;
                CommitmentInfo commitmentInfo = null;
                if (commitment != null) {
                    int count = commitment.paymentsCount;
                    commitmentInfo = new CommitmentInfo(count, commitment.subsequentCount);
                }
                list2.add(new OfferDefinition(pid, basePlanId, offerTag, priceList, tags, details, offerToken, null, commitmentInfo));
            }
            offerGroups = new OfferGroups(list2);
        } else {
            offerGroups = null;
        }

        EntryCollection oneTimeCollection = null;
        if (offerGroups != null) {
            // The first group with exactly one item supplies the offer id, the fallback price and
            // the billing period. With no such group, all three stay null.
            Iterator iterator = offerGroups.groups.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    oneTimeCollection = null;
                    break;
                }
                EntryCollection group = (EntryCollection) iterator.next();
                if (group.getItems().size() == 1) {
                    oneTimeCollection = group;
                    break;
                }
            }
        }

        Price fallbackPrice = null;
        if (oneTimeCollection != null) {
            PricingPhase phase = (PricingPhase) CollectionUtils.firstOrNullOf(oneTimeCollection.getItems());
            if (phase != null) {
                fallbackPrice = phase.price;
            } else {
                fallbackPrice = null;
            }
        }

        Price oneTimePrice = null;
        if (MiscUtils.productTypeOf(type) == ProductType.INAPP) {
            OneTimePrice oneTimeDetails = details.oneTimePrice();
            if (oneTimeDetails != null) {
                String formattedPrice = oneTimeDetails.formattedPrice;
                oneTimePrice = new Price(oneTimeDetails.priceAmountMicros, formattedPrice, oneTimeDetails.currencyCode);
            }
        }

        // The in-app one-time price, when present, always wins over the phase price.
        Price primaryPrice = oneTimePrice;
        if (primaryPrice == null && fallbackPrice == null) {
            return null;
        }
        if (primaryPrice != null) {
            fallbackPrice = primaryPrice;
        }

        String offerId = oneTimeCollection != null ? oneTimeCollection.getId() : null;

        ProductType productType = MiscUtils.productTypeOf(type);
        String title = details.title;
        String description = details.description;
        String productName = details.extra;

        Period billingPeriod = null;
        if (oneTimeCollection != null) {
            PricingPhase phase = (PricingPhase) CollectionUtils.firstOrNullOf(oneTimeCollection.getItems());
            if (phase != null) {
                billingPeriod = phase.billingPeriod;
            }
        }

        // Selection runs only when a single-item group exists. Otherwise selectedCollection stays
        // null even if multi-phase offers exist.
        EntryCollection defaultCollection = null;
        EntryCollection selectedCollection = null;
        if (offerGroups != null) {
            List groups = offerGroups.groups;
            Iterator iterator = groups.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    defaultCollection = null;
                    break;
                }
                EntryCollection group = (EntryCollection) iterator.next();
                if (group.getItems().size() == 1) {
                    defaultCollection = group;
                    break;
                }
            }

            selectedCollection = defaultCollection;
            if (defaultCollection != null) {
                // Candidates are the groups with more than one item, minus those whose children
                // hold "rc-ignore-offer" or "rc-customer-center".
                List<Object> combined = new ArrayList<>();
                for (Object o : groups) {
                    EntryCollection g = (EntryCollection) o;
                    if (g.getItems().size() != 1) {
                        combined.add(o);
                    }
                }
                List<Object> filtered = new ArrayList<>();
                for (Object o : combined) {
                    if (!((EntryCollection) o).getChildren().contains("rc-ignore-offer")) {
                        filtered.add(o);
                    }
                }
                List<Object> filtered2 = new ArrayList<>();
                for (Object o : filtered) {
                    if (!((EntryCollection) o).getChildren().contains("rc-customer-center")) {
                        filtered2.add(o);
                    }
                }
                // prefer the offer whose free phase lasts longest, in months
                List<SerializerEntry> weightedList = new ArrayList<>();
                for (Object o : filtered2) {
                    EntryCollection group = (EntryCollection) o;
                    PricingPhase zeroPhase = null;
                    Iterator phaseIterator = CollectionUtils.asIterable(group.getItems()).iterator();
                    while (phaseIterator.hasNext()) {
                        PricingPhase phase = (PricingPhase) phaseIterator.next();
                        // Only the first zero-priced phase of each group counts. Its weight is
                        // count × months per unit; for example, a count of 3 in a unit that maps
                        // to 1 weighs 3. A unit missing from MONTHS_PER_UNIT weighs 0.
                        if (phase.price.amountMicros == 0L) {
                            zeroPhase = phase;
                            break;
                        }
                    }
                    SerializerEntry entry = null;
                    if (zeroPhase != null) {
                        Period period = zeroPhase.billingPeriod;
                        Integer monthsPerUnit = (Integer) PeriodUnits.MONTHS_PER_UNIT.get(period.unit);
                        if (monthsPerUnit == null) {
                            monthsPerUnit = 0;
                        }
                        Integer weight = period.count * monthsPerUnit;
                        entry = new SerializerEntry(group, weight);
                    }
                    if (entry != null) {
                        weightedList.add(entry);
                    }
                }
                SerializerEntry freeEntry = null;
                // The strictly largest weight wins. On a tie the earlier group is kept.
                for (SerializerEntry entry : weightedList) {
                    if (freeEntry == null) {
                        freeEntry = entry;
                    } else {
                        int currentWeight = ((Number) freeEntry.second).intValue();
                        int otherWeight = ((Number) entry.second).intValue();
                        if (currentWeight < otherWeight) {
                            freeEntry = entry;
                        }
                    }
                }
                if (freeEntry != null) {
                    selectedCollection = (EntryCollection) freeEntry.first;
                } else {
                    selectedCollection = null;
                }
                if (selectedCollection == null) {
                    // otherwise take the offer with the cheapest paid phase
                    List<SerializerEntry> weightedListNonZero = new ArrayList<>();
                    for (Object o : filtered2) {
                        EntryCollection group = (EntryCollection) o;
                        PricingPhase nonZeroPhase = null;
                        Iterator phaseIterator = CollectionUtils.asIterable(group.getItems()).iterator();
                        while (phaseIterator.hasNext()) {
                            PricingPhase phase = (PricingPhase) phaseIterator.next();
                            // Weight is the amount, in micros, of each group's first phase with a
                            // positive price.
                            if (phase.price.amountMicros > 0L) {
                                nonZeroPhase = phase;
                                break;
                            }
                        }
                        SerializerEntry entry = null;
                        if (nonZeroPhase != null) {
                            Long weight = nonZeroPhase.price.amountMicros;
                            entry = new SerializerEntry(group, weight);
                        }
                        if (entry != null) {
                            weightedListNonZero.add(entry);
                        }
                    }
                    freeEntry = null;
                    for (SerializerEntry entry : weightedListNonZero) {
                        if (freeEntry == null) {
                            freeEntry = entry;
                        } else {
                            long currentWeight = ((Number) freeEntry.second).longValue();
                            long otherWeight = ((Number) entry.second).longValue();
                            // The strictly smallest amount wins. On a tie the earlier group is
                            // kept.
                            if (currentWeight > otherWeight) {
                                freeEntry = entry;
                            }
                        }
                    }
                    if (freeEntry != null) {
                        selectedCollection = (EntryCollection) freeEntry.first;
                    } else {
                        selectedCollection = null;
                    }
                    // With no priced candidate either, falls back to the single-item group.
                    if (selectedCollection == null) {
                        selectedCollection = defaultCollection;
                    }
                }
            }
        }

        ProductDetails productDetails = details;
        return new Offering(
                productId,
                offerId,
                productType,
                fallbackPrice,
                title,
                description,
                productName,
                billingPeriod,
                offerGroups,
                selectedCollection,
                productDetails,
                null
        );
    }

    public static final EmptyMarker rememberEmpty(int mask, TimestampedEntity composer) {
        HorizontalBias bias = BundledEmojiList.DEFAULT_BIAS;
        if (bias.equals(bias)) {
            composer.startReplaceGroup(-1446604504);
            composer.endReplaceGroup(false);
            return empty;
        }
        composer.startReplaceGroup(-1446550657);
        boolean changed = ((((mask & 14) ^ 6) > 4 && composer.changed(DefaultInputs.PRIMARY)) || (mask & 6) == 4)
                | ((((mask & 112) ^ 48) > 32 && composer.changed(bias)) || (mask & 48) == 32);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerSentinel.EMPTY) {
            rememberedValue = new EmptyMarker();
            composer.updateRememberedValue(rememberedValue);
        }
        EmptyMarker emptyModifier = (EmptyMarker) rememberedValue;
        composer.endReplaceGroup(false);
        return emptyModifier;
    }

    /**
     * Returns true once the swap succeeds. Returns false only when the field no longer holds
     * expect. While the field still holds expect, a failed compareAndSet is retried.
     */
    public static boolean casWithRetry(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, CasTarget instance, Object expect, Object update) {
        while (true) {
            if (atomicReferenceFieldUpdater.compareAndSet(instance, expect, update)) {
                return true;
            }
            if (atomicReferenceFieldUpdater.get(instance) != expect) {
                if (atomicReferenceFieldUpdater.get(instance) != expect) {
                    return false;
                }
            }
        }
    }

    public static final boolean longEquals(long a, long b) {
        return a == b;
    }

    /**
     * The suspension marker is passed through unchanged so the caller suspends. Any other result
     * is dropped in favour of UnitValue.UNIT.
     */
    public static final Object invokeAndReturnUnit(SuspendInvoker invoker, String query, ContinuationImpl continuation) {
        Object suspendResult = invoker.invoke(query, new InsetsPolicy(17), continuation);
        if (suspendResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return UnitValue.UNIT;
        }
        return suspendResult;
    }

    /**
     * Reuses prev, or else the single shared CACHED entry. A match needs the same params and key
     * object by identity, an equal resolved style and an equal font scale. Any other input builds
     * a new entry that replaces CACHED.
     */
    public static CachedStyle getOrCreateCachedStyle(CachedStyle prev, MeasureParams layoutDirection, ComposeTextStyle baseStyle,
                                                     Density density, StyleKey styleKey) {
        if (prev != null && layoutDirection == prev.params) {
            ComposeTextStyle resolved = TextStyleResolver.resolveTextStyle(baseStyle, layoutDirection);
            if (resolved.equals(prev.style)
                    && density.fontScale() == prev.scale.fontScale
                    && styleKey == prev.key) {
                return prev;
            }
        }
        // Checked only after prev fails, so a caller's own entry takes precedence over the shared
        // one.
        CachedStyle cached = CachedStyle.CACHED;
        if (cached != null && layoutDirection == cached.params) {
            ComposeTextStyle resolved = TextStyleResolver.resolveTextStyle(baseStyle, layoutDirection);
            if (resolved.equals(cached.style)
                    && density.fontScale() == cached.scale.fontScale
                    && styleKey == cached.key) {
                return cached;
            }
        }
        ComposeTextStyle resolved = TextStyleResolver.resolveTextStyle(baseStyle, layoutDirection);
        float fontScale = density.fontScale();
        float dpi = density.density();
        Scale scale = new Scale(fontScale, dpi);
        CachedStyle newEntry = new CachedStyle(layoutDirection, resolved, scale, styleKey);
        CachedStyle.CACHED = newEntry;
        return newEntry;
    }

    /**
     * Checks the view itself first, then each parent. Stops at the first parent that is not a View
     * and returns null if no tag matched.
     */
    public static final LifecycleOwnerHandle findViewTreeLifecycleOwner(View view) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwnerHandle owner = null;
            if (tag instanceof LifecycleOwnerHandle) {
                owner = (LifecycleOwnerHandle) tag;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ArrayUtils.getParentOf(current);
            if (parent instanceof View) {
                current = (View) parent;
            } else {
                current = null;
            }
        }
        return null;
    }

    public static LocalDateTime getAppInstallTime() {
        // -1 marks an unset install time. The current time is used instead.
        long installTime = ((Number) AppPreferences.get2(AppPreferences.appInstallTime)).longValue();
        if (-1L == installTime) {
            installTime = System.currentTimeMillis();
            Logger3.logWarning("App install time is not defined. Should not happen!");
        }
        return toLocalDateTime2(installTime);
    }

    /**
     * weight / height². 70 kg at 175 cm gives about 22.86 before MiscUtils.coerceInDouble. A
     * height of 0 makes the quotient infinite, or NaN when the weight is also 0.
     */
    public static float calculateBmi(float weightKg, float heightCm) {
        float heightM = heightCm / 100f;
        return MiscUtils.coerceInDouble(1, weightKg / (heightM * heightM));
    }

    public static String formatOneDecimal(float value) {
        return String.format(LocaleUtils.getCurrentLocale(), "%.1f", value);
    }

    /**
     * The long day count is cast to int before taking the absolute value. Argument order does not
     * matter.
     */
    public static int daysBetween(LocalDate start, LocalDate end) {
        long diff = ChronoUnit.DAYS.between(start, end);
        return Math.abs((int) diff);
    }

    public static DateTimeFormatter getMediumDateFormatter() {
        DateTimeFormatter formatter = mediumDateFormatter;
        if (formatter == null) {
            formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(LocaleUtils.getCurrentLocale());
            mediumDateFormatter = formatter;
        }
        return formatter;
    }

    public static DateTimeFormatter getMediumDateNoYearFormatter() {
        DateTimeFormatter formatter = mediumDateNoYearFormatter;
        if (formatter == null) {
            Locale locale = LocaleUtils.getCurrentLocale();
            String localizedPattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.MEDIUM, null, IsoChronology.INSTANCE, locale);
            // Same fallback as the SHORT variant: a failed removal keeps the year.
            String pattern = removeYearFromPattern(localizedPattern);
            DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
            builder.append(DateTimeFormatter.ofPattern(pattern));
            formatter = builder.toFormatter(locale);
            mediumDateNoYearFormatter = formatter;
        }
        return formatter;
    }

    public static DateTimeFormatter getShortDateFormatter() {
        DateTimeFormatter formatter = shortLocalizedDateFormatter;
        if (formatter == null) {
            formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(LocaleUtils.getCurrentLocale());
            shortLocalizedDateFormatter = formatter;
        }
        return formatter;
    }

    public static DateTimeFormatter getShortDateNoYearFormatter() {
        DateTimeFormatter formatter = shortDateNoYearFormatter;
        if (formatter == null) {
            Locale locale = LocaleUtils.getCurrentLocale();
            String localizedPattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, IsoChronology.INSTANCE, locale);
            // If the year cannot be removed, the full SHORT pattern is used, so the year stays.
            String pattern = removeYearFromPattern(localizedPattern);
            DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
            builder.append(DateTimeFormatter.ofPattern(pattern));
            formatter = builder.toFormatter(locale);
            shortDateNoYearFormatter = formatter;
        }
        return formatter;
    }

    public static DateTimeFormatter getWeekdayFullFormatter() {
        DateTimeFormatter formatter = weekdayNameFormatter;
        if (formatter == null) {
            formatter = new DateTimeFormatterBuilder()
                    .append(DateTimeFormatter.ofPattern("eeee", LocaleUtils.getCurrentLocale()))
                    .toFormatter(LocaleUtils.getCurrentLocale());
            weekdayNameFormatter = formatter;
        }
        return formatter;
    }

    /**
     * Returns false only when the platform style's emojiSupportMatch is 1. A missing paragraph
     * style or platform style counts as true.
     */
    public static final boolean isNotDefaultStyle(ComposeTextStyle style) {
        ParagraphStyleInfo paragraphStyle = style.paragraphStyle;
        if (paragraphStyle != null) {
            PlatformParagraphStyle platformStyle = paragraphStyle.platformStyle;
            EmojiMatchFormatter emojiConverter;
            if (platformStyle != null) {
                int value = platformStyle.emojiSupportMatch;
                emojiConverter = new EmojiMatchFormatter(value);
            } else {
                emojiConverter = null;
            }
            if (emojiConverter != null && emojiConverter.value == 1) {
                return false;
            }
        }
        return true;
    }

    public static String formatLongDate(LocalDate date) {
        DateTimeFormatter formatter = longLocalizedDateFormatter;
        if (formatter == null) {
            formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(LocaleUtils.getCurrentLocale());
            longLocalizedDateFormatter = formatter;
        }
        return CommonUtils2.capitalize(date.format(formatter));
    }

    public static String formatLongDateFromPattern(LocalDate date) {
        DateTimeFormatter formatter = longDatePatternFormatter;
        if (formatter == null) {
            Locale locale = LocaleUtils.getCurrentLocale();
            String localizedPattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.LONG, null, IsoChronology.INSTANCE, locale);
            // Unlike formatLongDate, this omits the year when removal succeeds.
            String pattern = removeYearFromPattern(localizedPattern);
            formatter = new DateTimeFormatterBuilder()
                    .append(DateTimeFormatter.ofPattern(pattern))
                    .toFormatter(locale);
            longDatePatternFormatter = formatter;
        }
        return CommonUtils2.capitalize(date.format(formatter));
    }

    public static String formatMediumDate(LocalDate date) {
        return CommonUtils2.capitalize(date.format(getMediumDateFormatter()));
    }

    public static String formatMediumDateTime(LocalDateTime dateTime) {
        DateTimeFormatter formatter = mediumDateTimeFormatter;
        if (formatter == null) {
            formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.MEDIUM)
                    .withLocale(LocaleUtils.getCurrentLocale());
            mediumDateTimeFormatter = formatter;
        }
        return CommonUtils2.capitalize(dateTime.format(formatter));
    }

    public static String formatFullMonth(Month month) {
        DateTimeFormatter formatter = fullMonthFormatter;
        if (formatter == null) {
            formatter = new DateTimeFormatterBuilder()
                    .appendText(ChronoField.MONTH_OF_YEAR, TextStyle.FULL)
                    .toFormatter(LocaleUtils.getCurrentLocale());
            fullMonthFormatter = formatter;
        }
        return CommonUtils2.capitalize(formatter.format(month));
    }

    public static final EmptyMarker empty = new EmptyMarker();

    public abstract ContentHolder getContent();

    public abstract View getViewAt(int index);

    public abstract boolean isActive();

    public abstract void refresh();

    public void onReset() {}

    public static final SharedState sharedState = new SharedState(1786896358, new StateInitializer(22), false);

}
