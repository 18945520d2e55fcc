/*
 * Runs one of nine deferred UI, storage or work-scheduling actions, chosen by the byte kind given
 * to the constructor, with the four Object fields cast to whatever that kind expects. Kinds 0 to 7
 * act on the objects they were given and return Unit.INSTANCE. Kind 8 returns a suggestion list,
 * reusing a cached one when it can. Any other kind moves a running work item to a foreground
 * service and returns null. The task holds no state of its own beyond the captured arguments, so
 * invoke can run more than once, with effects that depend on those objects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.impl.foreground.SystemForegroundService;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** Deferred action; {@code kind} selects what it does and how its four arguments are read. */
public final class ActionTask implements Action {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionTask(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        Object result;

        // Each case casts the fields to its own expected types, so building a task with a kind
        // that does not match its arguments fails with ClassCastException when invoke runs.
        switch (this.kind) {
            case 0:
                ((PopupLayout) this.first).updateParameters((Action) this.second, (PopupLayoutProperties) this.third, (LayoutDirection) this.fourth);
                result = Unit.INSTANCE;
                break;
            case 1: {
                PreferenceStore store = (PreferenceStore) this.first;
                MutableFloatState kh = (MutableFloatState) this.second;
                MutableFloatState bp = (MutableFloatState) this.third;
                MutableFloatState ls = (MutableFloatState) this.fourth;

                result = Unit.INSTANCE;

                // The three states are reset to the fixed values 52, 0 and 22 first, and each is
                // then read back, so each stored preference matches what the state now holds. Each
                // key is written through its own editor and apply(), which commits asynchronously.
                kh.setFloatValue(52.0f);
                bp.setFloatValue(0.0f);
                ls.setFloatValue(22.0f);

                float keyHeight = kh.getFloatValue();
                SharedPreferences.Editor editor = store.prefs.edit();
                editor.putFloat("appearance.keyHeight", keyHeight);
                editor.apply();

                float bottomPadding = bp.getFloatValue();
                SharedPreferences prefs = store.prefs;
                SharedPreferences.Editor paddingEditor = prefs.edit();
                paddingEditor.putFloat("appearance.bottomPadding", bottomPadding);
                paddingEditor.apply();

                float letterSize = ls.getFloatValue();
                SharedPreferences.Editor letterEditor = prefs.edit();
                letterEditor.putFloat("appearance.letterSize", letterSize);
                letterEditor.apply();
                break;
            }
            case 2: {
                Float newPctW = (Float) this.first;
                AnimationTrack kbState = (AnimationTrack) this.second;
                Float newPctH = (Float) this.third;
                AnimationSpec scope = (AnimationSpec) this.fourth;

                result = Unit.INSTANCE;

                // Boxed Float equals compares values, so repeating the same width and height (for
                // example 0.5 and 0.8) leaves the running animation alone. A change in either one
                // rebuilds the animation with the old converter, raises the group refresh flag,
                // clears finished and sets startPending so the track restarts.
                if (!newPctW.equals(kbState.initialValue) || !newPctH.equals(kbState.targetValue)) {
                    kbState.initialValue = newPctW;
                    kbState.targetValue = newPctH;
                    kbState.animation = new TargetAnimation(scope, kbState.animation.converter, newPctW, newPctH, null);
                    kbState.group.refreshState.setValue(Boolean.TRUE);
                    kbState.finished = false;
                    kbState.startPending = true;
                }
                break;
            }
            case 3: {
                PackStore store = (PackStore) this.first;
                String fileName = (String) this.second;
                MutableState packsState = (MutableState) this.third;
                MutableState showPendingRemove = (MutableState) this.fourth;

                result = Unit.INSTANCE;

                // The pack file is deleted before listeners are told and before the list is
                // reloaded, so both the listeners and packsState see the set of packs without it.
                // Clearing showPendingRemove then closes the pending-remove prompt.
                FileUtil.delete(new File(store.storageDir, fileName));

                // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener that adds or
                // removes listeners during the callback does not disturb this loop.
                for (Action l : (CopyOnWriteArrayList<Action>) store.listeners) {
                    l.a();
                }

                packsState.setValue(store.listPacks());
                showPendingRemove.setValue(null);
                break;
            }
            case 4: {
                Context context = (Context) this.first;
                UnaryFunction ime = (UnaryFunction) this.second;
                MutableState showConfirm = (MutableState) this.third;
                MutableState nameBuffer = (MutableState) this.fourth;

                result = Unit.INSTANCE;

                showConfirm.setValue(false);

                // The file name comes from the buffer, for example "work" gives personal-work.tsv
                // in the app's files directory. File.delete returns false rather than throwing
                // when the file is absent.
                File file = new File(context.getFilesDir(), "personal-" + (String) nameBuffer.getValue() + ".tsv");
                file.delete();

                // Tells the input method to act on kind 10 only after the confirm dialog is hidden
                // and the file is gone.
                ime.j(new KindLambda((byte) 10));
                break;
            }
            case 5: {
                UnaryFunction ime = (UnaryFunction) this.first;
                MutableState savedLanguageBuffer = (MutableState) this.second;
                MutableState sBuffer = (MutableState) this.third;
                MutableState showDialog = (MutableState) this.fourth;

                String op;

                result = Unit.INSTANCE;

                // Korean input is decomposed into jamo before it is handed on.
                if (ObjectUtil.areEqual((String) savedLanguageBuffer.getValue(), "ko")) {
                    Map per = HangulJamo.vowelCompounds;
                    op = HangulJamo.decomposeSyllables(Chars.trim((String) sBuffer.getValue()).toString());
                } else {
                    op = Chars.trim((String) sBuffer.getValue()).toString();
                }

                // The trimmed and, for Korean, decomposed word is sent as a request of kind 7, and
                // the dialog closes afterwards.
                ime.j(new LearnedWordRequest(op, (byte) 7));

                showDialog.setValue(false);
                break;
            }
            case 6: {
                UsageStatsStore store = (UsageStatsStore) this.first;
                PreferenceStore pref = (PreferenceStore) this.second;
                MutableState showConfirm = (MutableState) this.third;
                ParcelableIntState generation = (ParcelableIntState) this.fourth;

                result = Unit.INSTANCE;

                // The statistics are replaced with an empty UsageStatsData and marked dirty so
                // saveIfDirty actually writes them out. The learned-words generation is then
                // bumped in preferences and in the observable counter, which lets dependent views
                // and caches see that learned data changed.
                showConfirm.setValue(false);

                store.data = new UsageStatsData();
                store.dirty = true;
                store.saveIfDirty();
                pref.bumpLearnedGeneration();
                generation.writeValue(generation.readValue() + 1);
                break;
            }
            case 7: {
                String packageName = (String) this.first;
                PreferenceStore pref = (PreferenceStore) this.second;
                MutableState blacklist = (MutableState) this.third;
                MutableState showDialog = (MutableState) this.fourth;

                result = Unit.INSTANCE;

                Set value = (Set) blacklist.getValue();
                // A new set is built instead of changing the current one, so the state receives a
                // distinct object and keeps insertion order. It is sized for one more element. A
                // package that is already listed leaves the contents unchanged.
                LinkedHashSet<Object> updated = new LinkedHashSet<>(MapUtils.mapCapacity(value.size() + 1));
                updated.addAll(value);
                updated.add(packageName);
                blacklist.setValue(updated);
                // Persists the state's new value, so preferences and UI hold the same set.
                pref.setIncognitoApps((Set) blacklist.getValue());

                showDialog.setValue(false);
                break;
            }
            case 8: {
                WordEngine engine = (WordEngine) this.first;
                SuggestionEngine sources = (SuggestionEngine) this.second;
                String word = (String) this.third;
                String prevWord = (String) this.fourth;

                SuggestCacheEntry cached = engine.lastResult;

                // Reuse the cached result while word, previous word and generation are unchanged.
                if (cached != null && ObjectUtil.areEqual(cached.prefix, word) && ObjectUtil.areEqual(cached.previous, prevWord) && cached.generation == engine.generation) {
                    result = cached.results;
                } else {
                    // On a cache miss, suggestions are gathered from every engine for the word and
                    // the previous word, and the result is stored with the current generation. A
                    // later generation bump therefore invalidates it even when both words are the
                    // same.
                    result = ComposableContent.collect(ComposableContent.INSTANCE, sources, engine.getEngines(), word, prevWord, null, null, null, 240);
                    engine.lastResult = new SuggestCacheEntry(word, prevWord, null, engine.generation, (List) result, null, null);
                }

                break;
            }
            default: {
                WorkForegroundUpdater updater = (WorkForegroundUpdater) this.first;
                UUID workSpecId = (UUID) this.second;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.third;
                Context appContext = (Context) this.fourth;

                String id = workSpecId.toString();
                // Work is moved to the foreground only if its spec still exists and has not
                // finished. Otherwise the illegal-state path is taken.
                WorkSpec workSpec = updater.workSpecDao.getWorkSpec(id);

                if (workSpec != null && !workSpec.state.hasFinished()) {
                    Processor processor = updater.processor;
                    // Under the processor lock the wrapper moves from the enqueued map to the
                    // foreground map. Only the first foreground item creates and acquires the wake
                    // lock. A missing wrapper skips the service start but still sends the
                    // notification below.
                    synchronized (processor.lock) {
                        WorkLogger.get().debug(Processor.TAG, "Moving WorkSpec (" + id + ") to the foreground");
                        WorkerWrapper wrapper = processor.enqueuedWorkMap.remove(id);
                        if (wrapper != null) {
                            if (processor.foregroundLock == null) {
                                processor.foregroundLock = WakeLocks.newWakeLock(processor.appContext);
                                processor.foregroundLock.acquire();
                            }

                            processor.foregroundWorkMap.put(id, wrapper);
                            Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(processor.appContext, ScaleAndWorkHelpers.generationalId(wrapper.workSpec), foregroundInfo);
                            processor.appContext.startForegroundService(intent);
                        }
                    }

                    WorkGenerationalId generationalId = ScaleAndWorkHelpers.generationalId(workSpec);
                    String actionName = SystemForegroundDispatcher.actionNotify;

                    // Outside the lock, the notification, its id, its service type, and the work
                    // spec's id and generation are sent to SystemForegroundService with
                    // ACTION_NOTIFY so the foreground notification is shown or updated.
                    Intent intent2 = new Intent(appContext, SystemForegroundService.class);
                    intent2.setAction("ACTION_NOTIFY");
                    intent2.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent2.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent2.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent2.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent2.putExtra("KEY_GENERATION", generationalId.generation);
                    appContext.startService(intent2);
                } else {
                    TransferCurve.throwIllegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }

                result = null;
                break;
            }
        }
        return result;
    }
}
