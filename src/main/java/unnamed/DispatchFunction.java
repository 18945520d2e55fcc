/*
 * One function object serves five jobs, chosen by kind, and each job has its own payload type and
 * argument type. Kind 0 applies an autofill toggle to semantics, and kind 1 formats a stored float
 * pair. Kinds 2 and 3 write usage stats or the user dictionary to a Writer. Any other kind loads
 * work records tagged pack-download from a database connection. Casts tie each kind to its
 * payload, so a mismatched pair fails with ClassCastException, and every throwable passes up
 * unchanged.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DispatchFunction implements UnaryFunction {
    public final byte kind;
    public final Object payload;

    public DispatchFunction(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            boolean handled;
            switch (this.kind) {
                case 0:
                    SemanticsConfiguration receiver = (SemanticsConfiguration) this.payload;
                    AutofillValue autofillValue = ((AutofillValueHolder) obj).autofillValue;
                    // Only toggle values are handled. Text, list and date autofill values leave
                    // the configuration untouched and return false.
                    Boolean toggleValue = autofillValue.isToggle() ? autofillValue.getToggleValue() : null;
                    if (toggleValue != null) {
                        ToggleableState state = toggleValue.booleanValue() ? ToggleableState.On : ToggleableState.Off;
                        PropertyReference property = SemanticsPropertySetters.delegatedProperties[26];
                        SemanticsPropertyKey key = SemanticsProperties.toggleableState;
                        receiver.set(key, state);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return Boolean.valueOf(handled);
                case 1:
                    FloatPairArray floatPairArray = (FloatPairArray) this.payload;
                    int intValue = ((Integer) obj).intValue();
                    if (floatPairArray.hasValueAt(intValue)) {
                        // Index i gives the pair xs[i], ys[i] with two decimals; for example, 1.5f
                        // and 2f give 1.50,2.00. String.format uses the default locale, so the
                        // decimal mark can differ. An index without a value gives ?.
                        return String.format("%.2f,%.2f", Arrays.copyOf(new Object[]{Float.valueOf(floatPairArray.xs[intValue]), Float.valueOf(floatPairArray.ys[intValue])}, 2));
                    }
                    return "?";
                case 2:
                    UsageStatsStore usageStatsStore = (UsageStatsStore) this.payload;
                    ((Writer) obj).write(JsonFormats.instance.encodeToString(UsageStatsData.Companion.serializer(), usageStatsStore.data));
                    return Unit.INSTANCE;
                case 3:
                    UserDictionary userDictionary = (UserDictionary) this.payload;
                    Writer writer = (Writer) obj;
                    for (Object value : userDictionary.entries.values()) {
                        UserWord entry = (UserWord) value;
                        // Each entry becomes one line with tab-separated fields in the order word,
                        // count, day, frequency, ending in a newline. Entries come out in the
                        // map's iteration order.
                        writer.write(entry.word + "\t" + entry.count + "\t" + entry.day + "\t" + entry.frequency + "\n");
                    }
                    return Unit.INSTANCE;
                default:
                    WorkSpecDao dao = (WorkSpecDao) this.payload;
                    Connection connection = (Connection) obj;
                    // The query selects columns 0 to 23 in the fixed order read below, limited to
                    // work specs tagged with the bound tag.
                    SqlStatement statement = connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason, worker_class_name FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
                    try {
                        statement.bindText("pack-download", 1);
                        // Two maps of lists, both keyed by id, are filled before the rows are
                        // built: the first by fillTags and the second by fillProgress.
                        java.util.HashMap firstLists = new java.util.HashMap();
                        java.util.HashMap secondLists = new java.util.HashMap();
                        // The first pass over the rows only registers each id with an empty list
                        // in both maps. reset then rewinds the statement so the second pass reads
                        // the same rows again.
                        while (statement.step()) {
                            String firstKey = statement.getText(0);
                            if (!firstLists.containsKey(firstKey)) {
                                firstLists.put(firstKey, new ArrayList());
                            }
                            String secondKey = statement.getText(0);
                            if (!secondLists.containsKey(secondKey)) {
                                secondLists.put(secondKey, new ArrayList());
                            }
                        }
                        statement.reset();
                        dao.fillTags(connection, firstLists);
                        dao.fillProgress(connection, secondLists);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(0);
                            // Column indexes follow the SELECT list. Columns 5 to 13 feed the
                            // constraints, and the rest map straight to WorkInfoPojo arguments, so
                            // any change to the query must keep these indexes in step.
                            WorkState workState = WorkTypeConverters.intToState((int) statement.getLong(1));
                            WorkData output = WorkData.fromByteArray(statement.getBlob(2));
                            int runAttemptCount = (int) statement.getLong(3);
                            int generation = (int) statement.getLong(4);
                            long initialDelay = statement.getLong(14);
                            long intervalDuration = statement.getLong(15);
                            long flexDuration = statement.getLong(16);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(17));
                            long backoffDelayDuration = statement.getLong(18);
                            long lastEnqueueTime = statement.getLong(19);
                            int periodCount = (int) statement.getLong(20);
                            long nextScheduleTimeOverride = statement.getLong(21);
                            int stopReason = (int) statement.getLong(22);
                            String workerClassName = statement.getText(23);
                            NetworkKind networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(5));
                            NetworkSpec networkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(6));
                            // Integer columns hold booleans as 0 or nonzero.
                            boolean requiresCharging = ((int) statement.getLong(7)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(8)) != 0;
                            WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, ((int) statement.getLong(9)) != 0, ((int) statement.getLong(10)) != 0, statement.getLong(11), statement.getLong(12), WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(13)));
                            // Both maps received every id in the first pass, and the lists
                            // returned here are the ones that fillTags and fillProgress filled.
                            Object firstValue = MapUtils.getValue(statement.getText(0), firstLists);
                            List list = (List) firstValue;
                            Object secondValue = MapUtils.getValue(statement.getText(0), secondLists);
                            arrayList.add(new WorkInfoPojo(id, workState, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, list, workerClassName, (List) secondValue));
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed even when reading a row throws.
                        statement.close();
                    }
            }
        } catch (Throwable thrown) {
            // This catch lets checked exceptions from Writer.write leave invoke, which declares
            // none.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException from the writer) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
