/*
 * Turns raw pointer events on the keyboard view into text input and editor actions for an input
 * method. Each finger is a TouchPointer kept in activeTouches: onTouchMove updates it (popup
 * highlight, glide trail, flick direction, key under the finger, or a space or backspace drag),
 * showPopup reacts to a long-press, and onTouchUp settles the final action and sends it through
 * the listener, which is cast to KeybInputMethodService. Editing goes through that service's
 * session and its editor. The popup and the multi-tap fields belong to the handler, so every
 * pointer shares them. Long-press and repeat tasks are posted on the view's handler, so they must
 * be removed when a pointer ends, and reset does this for every pointer at once.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import dev.me0w.keyb.ime.KeybInputMethodService;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Touch state machine for the keyboard view.
 *
 * <p>Tracks per-pointer state and turns it into key input: taps, flicks, multi-tap cycling,
 * long-press popups, key repeat, glide typing and drag-to-delete / cursor scrubbing.
 */
public final class TouchHandler {

    /** Popup being shown for a pointer (long-press options or language picker), or null. */
    public KeyPopup popup;

    /** Multi-tap cycling: the key last tapped, when it was tapped, and the current character index. */
    public KeyDefinition lastFlickKey;
    /**
     * Clock reading taken at the last cycling tap. It is refreshed on each tap in a cycle, so the
     * 700 window in onTouchUp is measured from the latest tap, not from the first.
     */
    public long lastFlickTime;
    /**
     * Index into the last key's alternates. It wraps modulo the list size and goes back to 0
     * whenever a new cycle starts.
     */
    public int cycleIndex;

    /**
     * Supplies the keyboard view, which gives density, row layout and listener. invalidateOverlay
     * is called when the popup changes, and invalidateHost when key state or the glide trail
     * changes.
     */
    public final HapticController keyboardHolder;
    /**
     * Its view's handler queues the repeat tasks, and pending long-press and repeat tasks are
     * removed from that same handler.
     */
    public final HapticController viewHolder;
    /**
     * Read as a Number and converted to long. It times multi-tap cycling and throttles glide
     * previews.
     */
    public final Action clock;

    /**
     * Raw map whose values are TouchPointer objects. It iterates in insertion order, and reset
     * cancels every value before clearing it.
     */
    public final LinkedHashMap activeTouches;

    public TouchHandler(HapticController keyboardHolder, HapticController viewHolder) {
        // The clock is always DefaultClock here; no constructor takes another one.
        DefaultClock defaultClock = DefaultClock.INSTANCE;

        this.keyboardHolder = keyboardHolder;
        this.viewHolder = viewHolder;
        this.clock = defaultClock;
        this.activeTouches = new LinkedHashMap<>();
    }

    /** Returns the flick label of [key] for [direction], or null if there is none. */
    public static String directionLabel(KeyDefinition key, FlickDirection direction) {
        // A key without flicks gives null for every direction, and a flick field that is itself
        // null is returned unchanged.
        Interpolator labels = key.flicks;
        if (labels != null) {
            // Ordinals 0 to 3 map to up, down, left and right, so this follows the enum's
            // declaration order.
            switch (direction.ordinal()) {
                case 0:
                    return labels.up;
                case 1:
                    return labels.down;
                case 2:
                    return labels.left;
                case 3:
                    return labels.right;
                default:
                    Branches.unreachable();
                    return null;
            }
        }
        return null;
    }

    // -----------------------------------------------------------------------
    // Cancellation
    // -----------------------------------------------------------------------

    /**
     * Cancels all active touch pointers and the popup, ending any drag-delete or cursor scrub
     * that was in progress.
     */
    public final void reset() {
        // Each pointer is unwound in turn: its long-press and repeat tasks are removed, then any
        // unfinished space or backspace drag is ended the same way a release would end it.
        LinkedHashMap activeTouches = this.activeTouches;
        for (Object obj : activeTouches.values()) {
            TouchPointer pointer = (TouchPointer) obj;
            cancelLongPress(pointer);
            RepeatTask repeatTask = pointer.repeatTask;
            if (repeatTask != null) {
                viewHolder.view.handler.removeCallbacks(repeatTask);
            }
            pointer.repeatTask = null;
            // onTouchUp sets handled before it ends a drag, so this branch only covers delete
            // drags that were never released. Here restoreCursor always gets false, whereas
            // onTouchUp passes whether any drag steps were taken.
            if (pointer.editAction == EditAction.DELETE && !pointer.handled) {
                KeyListener listener = listener();
                if (listener != null) {
                    JapaneseImeController session = ((KeybInputMethodService) listener).session;
                    if (session == null) {
                        // The session must be initialized by this point; the helper throws when it
                        // is not.
                        ObjectUtil.throwUninitialized("session");
                        throw null;
                    }
                    session.restoreCursor(false);
                }
            }
            // Same scrub ending as the CURSOR case in onTouchUp. It only acts if a scrub actually
            // recorded a caret position.
            if (pointer.editAction == EditAction.CURSOR && !pointer.handled) {
                KeyListener listener = listener();
                if (listener != null) {
                    JapaneseImeController session = ((KeybInputMethodService) listener).session;
                    if (session == null) {
                        ObjectUtil.throwUninitialized("session");
                        throw null;
                    }
                    // A lastSpaceIndex of 0 or more marks a running cursor scrub, because
                    // onRepeatDrag stores the caret there. Setting it to -1 ends the scrub, so the
                    // next scrub takes a fresh snapshot.
                    if (session.lastSpaceIndex >= 0) {
                        session.lastSpaceIndex = -1;
                        session.updateShiftAuto();
                        if (session.resumeWordBeforeCursor()) {
                            session.refreshSuggestions();
                        }
                    }
                }
            }
            // Both onTouchUp and onTouchMove return early for a cancelled pointer, so a later
            // event for this object produces no input.
            pointer.cancelled = true;
        }
        // The map is cleared only after the loop, because removing entries while iterating its
        // values would break the iteration.
        activeTouches.clear();

        // The popup is dropped no matter which pointer owned it. Both surfaces are invalidated so
        // that the popup, the glide trail and the key highlights are drawn again without it.
        popup = null;
        HapticController keyboardHolder = this.keyboardHolder;
        keyboardHolder.invalidateOverlay();
        keyboardHolder.invalidateHost();
    }

    /** Cancels [pointer]'s scheduled long-press, if any. */
    public final void cancelLongPress(TouchPointer pointer) {
        // Calling this again does nothing more, because the field is nulled either way.
        TouchRunnable longPressTask = pointer.longPressTask;
        if (longPressTask != null) {
            viewHolder.view.handler.removeCallbacks(longPressTask);
        }
        pointer.longPressTask = null;
    }

    // -----------------------------------------------------------------------
    // Tap resolution + action emission
    // -----------------------------------------------------------------------

    public final void onTouchUp(TouchPointer pointer) {
        // Steps run in a fixed order: stop timers, pick from the popup, ignore finished pointers,
        // end an edit drag, commit a glide or fall back to a tap, then a flick label, multi-tap
        // cycling, or a plain key.
        HapticController keyboardHolder = this.keyboardHolder;
        KeyboardView view = keyboardHolder.view;
        cancelLongPress(pointer);
        // onKeyTouch gets the touch-down position, not the release point.
        float pointerY = pointer.downY;
        float pointerX = pointer.downX;

        // Stopping the repeat before anything else keeps a scheduled repeat from firing after the
        // finger has lifted.
        RepeatTask repeatTask = pointer.repeatTask;
        if (repeatTask != null) {
            viewHolder.view.handler.removeCallbacks(repeatTask);
        }
        pointer.repeatTask = null;

        // Releasing over the popup picks the highlighted option.
        KeyPopup localPopup = popup;
        if (localPopup != null) {
            List options = localPopup.options;
            // The anchor is compared by reference, so only the pointer that opened the popup can
            // pick from it. Any other pointer's release skips this block and is handled as a
            // normal key.
            if (localPopup.anchor == pointer.placed) {
                popup = null;
                keyboardHolder.invalidateOverlay();
                // handled is set even when nothing is selected. A selected value of -1, set by
                // onTouchMove when the finger is below the key's midline, closes the popup and
                // emits nothing.
                pointer.handled = true;
                int size = options.size();
                int idx = localPopup.selected;
                if (idx >= 0 && idx < size) {
                    PopupCallback callback = localPopup.callback;
                    if (callback != null) {
                        // The language picker sets a callback, so it gets the index. An ordinary
                        // option popup instead dispatches the option text as input for the anchor
                        // key.
                        callback.onPick(idx);
                        return;
                    }
                    // The chain is broken so that the next tap on a multi-tap key starts a new
                    // cycle.
                    lastFlickKey = null;
                    KeyListener listener = listener();
                    if (listener != null) {
                        KeyListener.dispatch(listener, pointer.placed.key, (String) options.get(localPopup.selected));
                        return;
                    }
                }
                return;
            }
        }

        // Setting handled right after this check makes a second release a no-op. Pointers already
        // consumed by a long-press action or by backspace repeat end here.
        if (pointer.cancelled || pointer.handled) return;
        pointer.handled = true;
        KeyDefinition key = pointer.placed.key;
        // editAction is set only by onTouchMove, once a space or backspace drag passes its
        // threshold.
        EditAction action = pointer.editAction;
        if (action != null) {
            switch (action) {
                case CURSOR: {
                    KeyListener listener = listener();
                    if (listener != null) {
                        JapaneseImeController session = ((KeybInputMethodService) listener).session;
                        if (session == null) {
                            ObjectUtil.throwUninitialized("session");
                            throw null;
                        }
                        // The scrub's base position is cleared, auto-shift is updated, and
                        // suggestions are refreshed if a word before the cursor was resumed.
                        if (session.lastSpaceIndex >= 0) {
                            session.lastSpaceIndex = -1;
                            session.updateShiftAuto();
                            if (session.resumeWordBeforeCursor()) {
                                session.refreshSuggestions();
                            }
                        }
                    }
                    return;
                }
                case DELETE: {
                    KeyListener listener = listener();
                    if (listener != null) {
                        // Any drag step means the drag selected at least one character, so
                        // restoreCursor is told whether a selection exists.
                        boolean hasSelection = pointer.dragSteps > 0;
                        JapaneseImeController session = ((KeybInputMethodService) listener).session;
                        if (session == null) {
                            ObjectUtil.throwUninitialized("session");
                            throw null;
                        }
                        session.restoreCursor(hasSelection);
                    }
                    return;
                }
                default:
                    Branches.unreachable();
                    return;
            }
        }

        // A non-null path means onTouchMove started a glide. Nulling it and invalidating the host
        // removes the trail before anything is decided.
        ArrayList glidePath = pointer.glidePath;
        if (glidePath != null) {
            pointer.glidePath = null;
            keyboardHolder.invalidateHost();
            KeyRowLayout layout = view.getRowLayout();
            // The path must be longer than 60 density units; at density 2.0 that is 120 px.
            // Shorter paths fall through to a plain tap on the pointer's key below.
            if (layout != null && KeyLayoutCompanion.pathLength(glidePath) > density() * 60.0F) {
                // Long enough to count as a glide: decode the path into a word and commit it.
                KeyListener listener = listener();
                if (listener != null) {
                    KeybInputMethodService service = (KeybInputMethodService) listener;
                    EmojiSearchController emojiSearch = service.emojiSearch;
                    if (emojiSearch == null) {
                        ObjectUtil.throwUninitialized("emojiSearch");
                        throw null;
                    }
                    // While emoji search is active, the glide is dropped without any input.
                    if (emojiSearch.isActive()) {
                        return;
                    }
                    JapaneseImeController session = service.session;
                    if (session == null) {
                        ObjectUtil.throwUninitialized("session");
                        throw null;
                    }
                    KeybInputMethodService sessionService = session.ime;
                    InputConnectionHelper editor = session.editor;
                    // editCount is the generation value that onTouchMove passes to GlideCallback,
                    // so bumping it here changes the value that any in-flight preview was created
                    // with.
                    session.editCount++;
                    session.cancelPendingRequest();
                    // Without a lookup source, nothing is committed, although the glide trail is
                    // already cleared.
                    LookupSource word = session.getSession();
                    if (word == null) {
                        return;
                    }
                    SuggestionController suggestionClient = session.suggestionClient;
                    if (suggestionClient != null) {
                        // The full path is decoded here, using the word before the cursor as
                        // context. An empty result leaves the text untouched.
                        List words = suggestionClient.predictWords(glidePath, layout, session.getPrecedingWord());
                        if (words.isEmpty()) {
                            return;
                        }
                        // Pending undo and replace state are cleared before anything is committed,
                        // so they cannot apply to the glided word.
                        session.pendingUndo = null;
                        session.finalizeUndo(CommitType.KEPT);
                        session.pendingReplace = null;
                        // Non-empty text means a word is being composed. It is committed and
                        // learned before a space separates it from the glided word.
                        if (word.text().length() > 0) {
                            // Commit the word being composed, then separate it from the glided word.
                            editor.beginBatch();
                            try {
                                CommitPlan result = session.commitAndLearn(true, true, true);
                                if (result != null && result.hasCorrection()) {
                                    sessionService.commitTypingLog(result.logId);
                                }
                                session.flushComposer();
                                editor.commit(" ");
                            } finally {
                                editor.endBatch();
                            }
                            session.updateShiftAuto();
                        } else {
                            // Nothing is being composed, so only the single character before the
                            // caret is checked. A word character, or closing punctuation when
                            // spaceAfterPunctuation is on, gets a separating space; for example,
                            // "Hello," followed by a glided "world" gives "Hello, world". At the
                            // start of a field, the string is empty and no space is added.
                            String before = editor.textBefore(1);
                            if (before.length() > 0) {
                                char lastChar = before.charAt(0);
                                if (CharClassCompanion.isWordChar(lastChar)
                                        || session.spaceAfterPunctuation && Chars.contains(".,!?:;\u2026)]}\u201d\u00bb\"", before.charAt(0))) {
                                    editor.commit(" ");
                                    session.updateShiftAuto();
                                }
                            }
                        }
                        // The first cased candidate is committed and recorded as a glided word.
                        // The whole cased list goes to the candidate strip, and autoSpacePending
                        // is set so that a space can follow before the next word.
                        List cased = session.applyCaseMode(words);
                        session.commitResult(word.resolve((String) cased.get(0)));
                        session.recordWord(WordSource.GLIDED, "", (String) cased.get(0), session.getPrecedingWord(), null);
                        session.autoSpacePending = true;
                        session.updateShiftAuto();
                        session.setCandidates(JapaneseImeController.centerSelected(new StripContent(cased, 0, 0, null, false, null, 32764)));
                        return;
                    }
                    return;
                }
                return;
            }
            // Path too short or no row layout: the glide counts as a tap on the key where the
            // finger went down.
            KeyListener listener = listener();
            if (listener != null) {
                ((KeybInputMethodService) listener).onKeyTouch(key, pointerX, pointerY);
            }
            KeyListener listener2 = listener();
            if (listener2 != null) {
                KeyListener.dispatch(listener2, key, null);
            }
            return;
        }

        // pointer.flick was chosen in onTouchMove and is only accepted when the key has a label
        // for that direction.
        FlickDirection flick = pointer.flick;
        String flickText;
        if (flick != null) {
            flickText = directionLabel(key, flick);
        } else {
            flickText = null;
        }
        // A flick commits its label and ends any multi-tap cycle.
        if (flickText != null) {
            lastFlickKey = null;
            KeyListener listener = listener();
            if (listener != null) {
                ((KeybInputMethodService) listener).onKeyTouch(key, pointerX, pointerY);
            }
            KeyListener listener2 = listener();
            if (listener2 != null) {
                KeyListener.dispatch(listener2, key, flickText);
            }
            return;
        }

        List tapCycle = key.alternates;
        // Cycling applies when the key has alternates. The exception is flick-only mode on a key
        // that has flicks; that key then gets a plain dispatch.
        if (!tapCycle.isEmpty() && (!view.getFlickOnly() || key.flicks == null)) {
            KeyListener listener = listener();
            if (listener != null) {
                ((KeybInputMethodService) listener).onKeyTouch(key, pointerX, pointerY);
            }
            long now = ((Number) clock.invoke()).longValue();
            // Tapping the same key again within 700 ms replaces the last character with the next one.
            if (lastFlickKey == key && now - lastFlickTime < 700L) {
                cycleIndex = (cycleIndex + 1) % tapCycle.size();
                lastFlickTime = now;
                KeyListener listener2 = listener();
                if (listener2 != null) {
                    String next = (String) tapCycle.get(cycleIndex);
                    ((KeybInputMethodService) listener2).replaceCycledText(key, next, true);
                }
            } else {
                cycleIndex = 0;
                lastFlickKey = key;
                lastFlickTime = now;
                KeyListener listener2 = listener();
                if (listener2 != null) {
                    KeyListener.dispatch(listener2, key, (String) tapCycle.get(0));
                }
            }
        } else {
            // A key without alternates types through a plain dispatch and ends any running cycle.
            lastFlickKey = null;
            KeyListener listener = listener();
            if (listener != null) {
                ((KeybInputMethodService) listener).onKeyTouch(key, pointerX, pointerY);
            }
            KeyListener listener2 = listener();
            if (listener2 != null) {
                KeyListener.dispatch(listener2, key, null);
            }
        }
    }

    /**
     * Handles a long-press on [pointer]'s key: starts key repeat for repeatable keys, shows the
     * popup options or the language picker, or runs the key's long-press action.
     */
    public final void showPopup(TouchPointer pointer) {
        // Branches are tried in order: repeatable keys, keys with popup options, space with a
        // language list, then the fixed long-press actions of Enter, language, space and the
        // symbols layer key.
        HapticController keyboardHolder = this.keyboardHolder;
        KeyboardView view = keyboardHolder.view;
        // The long-press has fired, so there's no pending task left to remove.
        pointer.longPressTask = null;

        KeyDefinition key = pointer.placed.key;
        boolean repeatable = key.repeatable;
        boolean slidePopup = key.quickPopup;
        List popupKeys = key.popup;
        KeyType keyType = key.type;
        int i = 0;
        // longPressed makes onTouchMove ignore further movement. Backspace deletes once right away
        // and is marked handled, so releasing it does not delete again.
        if (repeatable) {
            pointer.longPressed = true;
            if (ObjectUtil.areEqual(keyType, BackspaceKeyType.INSTANCE) && !pointer.handled) {
                pointer.handled = true;
                KeyListener listener = listener();
                if (listener != null) {
                    KeyListener.dispatch(listener, key, null);
                }
            }
            // Count 0 gives the first repeat delay of 200 (see scheduleLongPress).
            scheduleLongPress(pointer, key, 0);
            return;
        }

        if (!popupKeys.isEmpty()) {
            if (!slidePopup) {
                // Slide-popup keys open without haptic feedback; the other popups vibrate once
                // when they open.
                HapticFeedbackHelper.performFeedback(view, 0, true);
            }
            // A slide popup puts the key's own label first, so the base character can still be
            // picked. It is anchored at the touch-down x, while the other popups use the last x.
            List options = slidePopup ? ListUtil.plus(CollectionUtil.listOf(key.label), popupKeys) : popupKeys;
            float anchorX = slidePopup ? pointer.downX : pointer.lastX;
            PlacedKey anchorKey = pointer.placed;
            // A throwaway popup whose only use is measuring the option width and start x before
            // the real popup exists.
            KeyPopup popupTemplate = new KeyPopup(anchorKey, options, 0, 0.0F, 24);
            float centerY = pointer.placed.centerY();
            float keyWidth = view.popupKeyWidth(popupTemplate);
            float startX = view.popupX(popupTemplate);
            float endX = options.size() * keyWidth + startX;
            // The default slot is the popup cell under the finger, or 0 when the finger is off the popup.
            int defaultIndex;
            if (!(anchorX < startX - keyWidth) && !(anchorX > endX + keyWidth)) {
                float top = anchorKey.top;
                if (!(centerY > anchorKey.height() / 2.0F + top)) {
                    // Example: startX 100, keyWidth 40, finger at x 190 gives (190 - 100) / 40 =
                    // 2.25, which truncates to 2 and is then clamped into 0..size-1. A finger more
                    // than one width beyond either end gives -1, which becomes 0.
                    defaultIndex = FloatClamp.clamp((int) ((anchorX - startX) / keyWidth), 0, options.size() - 1);
                } else {
                    defaultIndex = -1;
                }
            } else {
                defaultIndex = -1;
            }
            if (defaultIndex < 0) {
                defaultIndex = 0;
            }
            PlacedKey anchor = pointer.placed;
            int size = options.size();
            // Example, size 5 and default 3: since 3 >= 5 - 1 - 3, the slots run 3, 2, 1, 0, then
            // 4, giving [o3, o2, o1, o0, o4]. With default 1, since 1 < 3, the slots run 1, 2, 3,
            // 4, then 0, giving [o4, o0, o1, o2, o3]. Default 0 keeps the original order.
            if (defaultIndex > 0 && defaultIndex < size) {
                // Put the first option in the default slot and spread the rest outward, filling
                // the wider side first.
                String[] ordered = new String[size];
                Iterable slots;
                if (defaultIndex >= size - 1 - defaultIndex) {
                    IntRange leftward = new IntRange(defaultIndex, 0, -1);
                    IntRange rightward = FloatClamp.until(defaultIndex + 1, size);
                    // Both branches join the two ranges in the same order; they differ only in how
                    // the list is built.
                    if (leftward instanceof Collection) {
                        slots = ListUtil.plus((Collection) leftward, rightward);
                    } else {
                        ArrayList merged = new ArrayList<>();
                        CollectionUtils.addAllInto(leftward, merged);
                        CollectionUtils.addAllInto(rightward, merged);
                        slots = merged;
                    }
                } else {
                    IntRange rightward = FloatClamp.until(defaultIndex, size);
                    IntRange leftward = new IntRange(defaultIndex - 1, 0, -1);
                    if ((Object) rightward instanceof Collection) {
                        slots = ListUtil.plus((Collection) (Object) rightward, leftward);
                    } else {
                        ArrayList merged = new ArrayList<>();
                        CollectionUtils.addAllInto(rightward, merged);
                        CollectionUtils.addAllInto(leftward, merged);
                        slots = merged;
                    }
                }
                Iterator iterator = slots.iterator();
                int next = 0;
                while (iterator.hasNext()) {
                    ((Object[]) ordered)[((Number) iterator.next()).intValue()] = options.get(next);
                    next++;
                }
                ArrayList reordered = new ArrayList<>(size);
                options = reordered;
                // i was initialized to 0 when the method began and is used only by this copy.
                for (; i < size; i++) {
                    String option = ordered[i];
                    reordered.add(option);
                }
            }
            // onTouchMove reads the default index and anchorX from this popup to turn finger
            // offsets into a highlighted option.
            popup = new KeyPopup(anchor, options, defaultIndex, anchorX, 8);
            keyboardHolder.invalidateOverlay();
            return;
        }

        SpaceKeyType space = SpaceKeyType.INSTANCE;
        // Only used when the service returns a language list. The pair holds the languages and the
        // active index, and a pick goes to the callback instead of being typed.
        if (ObjectUtil.areEqual(keyType, space)) {
            KeyListener listener = listener();
            if ((listener != null ? ((KeybInputMethodService) listener).buildLanguageToggle() : null) != null) {
                KeyListener listener2 = listener();
                JamoPair languageToggle = ((KeybInputMethodService) listener2).buildLanguageToggle();
                List languages = (List) languageToggle.first;
                int activeIndex = ((Number) languageToggle.second).intValue();
                HapticFeedbackHelper.performFeedback(view, 0, true);
                PlacedKey anchorKey = pointer.placed;
                Lambdas callback = new Lambdas(this, (byte) 28);
                float lastX = pointer.lastX;
                popup = new KeyPopup(anchorKey, languages, activeIndex, callback, lastX);
                keyboardHolder.invalidateOverlay();
                return;
            }
        }

        KeyListener listener = listener();
        if (listener != null) {
            KeybInputMethodService service = (KeybInputMethodService) listener;
            boolean consumed;
            if (ObjectUtil.areEqual(keyType, EnterKeyType.INSTANCE)) {
                // Long-press Enter inserts a newline in multi-line fields.
                EditorInfo editorInfo = service.editorInfo;
                // 0x20000 is InputType.TYPE_TEXT_FLAG_MULTI_LINE. When there is no editorInfo, the
                // type reads as 0, so nothing is inserted and the release types Enter as usual.
                consumed = ((editorInfo != null ? editorInfo.inputType : 0) & 0x20000) != 0;
                if (consumed) {
                    JapaneseImeController session = service.session;
                    if (session == null) {
                        ObjectUtil.throwUninitialized("session");
                        throw null;
                    }
                    session.commitRaw("\n");
                }
            } else if (!ObjectUtil.areEqual(keyType, LanguageKeyType.INSTANCE) && !ObjectUtil.areEqual(keyType, space)) {
                // Only a SwitchLayer to "symbols" opens the emoji picker. Any other key falls
                // through without action, so its release still types normally.
                if (!(keyType instanceof SwitchLayer) || !((SwitchLayer) keyType).layer.equals("symbols")) {
                    consumed = false;
                } else {
                    service.showEmojiPicker();
                    consumed = true;
                }
            } else {
                // Reached for the language key, and for space when no language list was built.
                service.getSystemService(InputMethodManager.class).showInputMethodPicker();
                consumed = true;
            }
            // A consumed long-press marks the pointer handled so that its release emits nothing
            // more, and gives one haptic pulse.
            if (consumed) {
                pointer.handled = true;
                HapticFeedbackHelper.performFeedback(view, 0, true);
            }
        }
    }

    // -----------------------------------------------------------------------
    // Core touch handling
    // -----------------------------------------------------------------------

    /**
     * Routes a touch move to the popup highlight, the drag-delete / cursor scrub, glide
     * tracking, flick detection or key tracking.
     */
    public final void onTouchMove(TouchPointer pointer, float pointerX, float pointerY) {
        HapticController keyboardHolder = this.keyboardHolder;
        KeyboardView keyboardView = keyboardHolder.view;
        // lastX is stored before anything else, even when the popup takes the move, because
        // showPopup anchors popups at it.
        pointer.lastX = pointerX;
        float downX = pointer.downX;
        float downY = pointer.downY;
        KeyPopup localPopup = popup;
        Float layoutWidth = null;
        FlickDirection flickDirection = null;
        PlacedKey target = null;
        if (localPopup != null) {
            int defaultIndex = localPopup.defaultIndex;
            List options = localPopup.options;
            PlacedKey anchor = localPopup.anchor;
            // While this pointer owns the popup, every move only updates the highlight and then
            // returns, so no glide, flick or key change can start.
            if (anchor == pointer.placed) {
                float anchorX = localPopup.anchorX;
                float top = anchor.top;
                int indexAt;
                // A finger below the anchor key's vertical midline selects nothing (-1), so
                // releasing there closes the popup without input.
                if (pointerY > anchor.height() / 2.0F + top) {
                    indexAt = -1;
                } else {
                    float keyWidth = keyboardView.popupKeyWidth(localPopup);
                    float maxStep;
                    // The language picker, which has a callback, caps each step at 32 density
                    // units; option popups cap it at one option width.
                    if (localPopup.callback != null) {
                        maxStep = density() * 32.0F;
                    } else {
                        maxStep = keyWidth;
                    }
                    float deadZone = Math.min(keyWidth, maxStep) / 2.0F;
                    float popupSpeed = keyboardView.getPopupSpeed();
                    // Example: keyWidth 60 and popupSpeed 1.5 in an option popup give maxStep 60,
                    // a deadZone of 30 and stepPx of 40. A speed below 1 counts as 1.
                    float stepPx = Math.min(keyWidth / (!(popupSpeed < 1.0F) ? popupSpeed : 1.0F), maxStep);
                    float dx = pointerX - anchorX;
                    KeyRowLayout layout = keyboardView.getRowLayout();
                    if (layout != null) {
                        layoutWidth = layout.rowWidth;
                    }
                    // Example: default 0 with 4 options and dx > 0 gives stepsToEdge 3 and
                    // farReach 2 × 40 + 30 = 110. With rowWidth 1000, anchorX 950 and density 2,
                    // space is 50 - 24 = 26, so the scale 0.236 is raised to the 0.25 floor and
                    // steps become 10 with a deadZone of 7.5.
                    if (layoutWidth != null) {
                        // Shrink the steps when the options on this side wouldn't fit before the edge.
                        int stepsToEdge;
                        if (dx > 0.0F) {
                            stepsToEdge = options.size() - 1 - defaultIndex;
                        } else {
                            stepsToEdge = defaultIndex;
                        }
                        float space = (dx > 0.0F ? layoutWidth.floatValue() - anchorX : anchorX) - density() * 12.0F;
                        float farReach = (stepsToEdge - 1) * stepPx + deadZone;
                        if (stepsToEdge > 0 && farReach > space) {
                            float scale = space / farReach;
                            if (scale < 0.25F) {
                                scale = 0.25F;
                            }
                            deadZone *= scale;
                            stepPx *= scale;
                        }
                    }
                    // With deadZone 30 and stepPx 40: dx 75 gives floor(45 / 40) + 1 = 2, so
                    // default + 2; dx -20 is inside the dead zone and stays on the default. The
                    // result is clamped to the option range.
                    indexAt = FloatClamp.clamp((Math.abs(dx) < deadZone ? 0
                            : ((int) (float) Math.floor((Math.abs(dx) - deadZone) / stepPx) + 1) * (dx < 0.0F ? -1 : 1)) + defaultIndex, 0,
                            options.size() - 1);
                }
                // Sliding up from the default slot picks the key's first flick label when it is among the options.
                if (indexAt == defaultIndex) {
                    // Needs the key's up flick label among the options and a lift of more than 20
                    // density units above the touch-down point.
                    Interpolator labels = pointer.placed.key.flicks;
                    String pickUp;
                    int pickUpIndex;
                    if (labels != null && (pickUp = labels.up) != null) {
                        pickUpIndex = options.indexOf(pickUp);
                    } else {
                        pickUpIndex = -1;
                    }
                    if (pickUpIndex >= 0 && downY - pointerY > density() * 20.0F) {
                        indexAt = pickUpIndex;
                    }
                }
                // The overlay is only invalidated when the highlight actually changes.
                if (indexAt != localPopup.selected) {
                    localPopup.selected = indexAt;
                    keyboardHolder.invalidateOverlay();
                    return;
                }
                return;
            }
        }

        // longPressed is set for repeatable keys, and handled by consumed long-presses, so those
        // pointers ignore movement.
        if (pointer.cancelled || pointer.longPressed || pointer.handled) return;
        KeyDefinition keyDefinition = pointer.placed.key;

        // A drag-delete or cursor scrub is running: keep following the finger.
        if (pointer.editAction != null) {
            onRepeatDrag(pointer, pointerX);
            return;
        }

        // Keys other than space and backspace can glide, flick or slide to another key. Space and
        // backspace only start edit drags (see the final else).
        KeyType keyType = keyDefinition.type;
        SpaceKeyType spaceType = SpaceKeyType.INSTANCE;
        if (!ObjectUtil.areEqual(keyType, spaceType) && !ObjectUtil.areEqual(keyType, BackspaceKeyType.INSTANCE)) {
            ArrayList srcPath = pointer.glidePath;
            if (srcPath != null) {
                // Every move adds an [x, y] point to the trail.
                srcPath.add(new float[]{pointerX, pointerY});
                keyboardHolder.invalidateHost();
                long now = ((Number) clock.invoke()).longValue();
                // At most every 50 ms, request a preview decode of the glide so far.
                if (now - pointer.lastGlideTime >= 50L) {
                    KeyRowLayout layout = keyboardView.getRowLayout();
                    if (layout != null) {
                        if (KeyLayoutCompanion.pathLength(srcPath) > density() * 60.0F) {
                            pointer.lastGlideTime = now;
                            KeyListener listener = listener();
                            if (listener != null) {
                                // The copy means points appended later to the live path do not
                                // change the snapshot given to the engine.
                                ArrayList mutableList = new ArrayList<>(srcPath);
                                KeybInputMethodService service = (KeybInputMethodService) listener;
                                EmojiSearchController emojiSearch = service.emojiSearch;
                                if (emojiSearch == null) {
                                    ObjectUtil.throwUninitialized("emojiSearch");
                                    throw null;
                                }
                                if (!emojiSearch.isActive()) {
                                    JapaneseImeController session = service.session;
                                    if (session == null) {
                                        ObjectUtil.throwUninitialized("session");
                                        throw null;
                                    }
                                    if (session.getSession() != null) {
                                        SuggestionController suggestionClient = session.suggestionClient;
                                        if (suggestionClient != null) {
                                            int suggestionGen = session.editCount;
                                            String word = session.getPrecedingWord();
                                            GlideCallback callback = new GlideCallback(suggestionGen, session, suggestionClient);
                                            WordEngine engine = (WordEngine) suggestionClient.target;
                                            // Setting pendingOpen stores the newest request. A
                                            // DrainTask is submitted only when busy changes from
                                            // false to true; otherwise only pendingOpen is
                                            // updated.
                                            engine.pendingOpen.set(new PendingOpen(mutableList, layout, word, callback));
                                            if (engine.busy.compareAndSet(false, true)) {
                                                engine.executor.execute(new DrainTask(suggestionClient, (byte) 1));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Glide typing: moving far enough from a letter key starts a glide path.
                if (keyboardView.getGlideEnabled()) {
                    String label = keyDefinition.label;
                    if (label != null && label.length() == 1 && Character.isLetter(label.charAt(0))
                            && this.popup == null
                            && (Math.abs(pointerX - downX) > density() * 28.0F
                                    || Math.abs(pointerY - downY) > density() * 28.0F)) {
                        cancelLongPress(pointer);
                        lastFlickKey = null;
                        // onTouchUp checks glidePath before pointer.flick, so a glide overrides a
                        // flick picked earlier at the lower 20-unit threshold.
                        pointer.glidePath = CollectionUtil.arrayListOf(new float[][]{{downX, downY}, {pointerX, pointerY}});
                        keyboardHolder.invalidateHost();
                        return;
                    }
                }

                // The dominant axis decides the direction, and ties count as horizontal. For
                // example, deltaX 30 and deltaY -50 (at or above threshold) gives UP. A direction
                // with no label on this key leaves flickDirection null.
                if (keyDefinition.flicks != null) {
                    float deltaX = pointerX - downX;
                    float deltaY = pointerY - downY;
                    float threshold = density() * 20.0F;
                    FlickDirection candidate;
                    if (Math.abs(deltaX) < threshold && Math.abs(deltaY) < threshold) {
                        candidate = null;
                    } else if (Math.abs(deltaX) >= Math.abs(deltaY)) {
                        if (deltaX > 0.0F) {
                            candidate = FlickDirection.RIGHT;
                        } else {
                            candidate = FlickDirection.LEFT;
                        }
                    } else if (deltaY > 0.0F) {
                        candidate = FlickDirection.DOWN;
                    } else {
                        candidate = FlickDirection.UP;
                    }

                    if (candidate != null && directionLabel(keyDefinition, candidate) != null) {
                        flickDirection = candidate;
                    }

                    // A horizontal slide on a slide-popup key opens its popup right away.
                    if (flickDirection == null && keyDefinition.quickPopup && pointer.longPressTask != null
                            && Math.abs(deltaX) > keyboardView.touchSlop && Math.abs(deltaX) > Math.abs(deltaY)) {
                        cancelLongPress(pointer);
                        showPopup(pointer);
                        onTouchMove(pointer, pointerX, pointerY);
                        return;
                    }

                    // Sliding back inside the threshold resets the flick to null, so the release
                    // types the base key. Choosing a direction cancels the long-press.
                    if (flickDirection != pointer.flick) {
                        pointer.flick = flickDirection;
                        if (flickDirection != null) {
                            cancelLongPress(pointer);
                        }
                        keyboardHolder.invalidateHost();
                        return;
                    }
                } else if (Math.abs(pointerX - downX) > keyboardView.touchSlop || Math.abs(pointerY - downY) > keyboardView.touchSlop) {
                    // Sliding onto another key moves the pointer to it.
                    cancelLongPress(pointer);
                    KeyRowLayout layout = keyboardView.getRowLayout();
                    if (layout != null) {
                        float keysBottom = layout.bottom;
                        // A finger below the last row but still inside the view is treated as one
                        // pixel above the keys' bottom edge, so it lands on the bottom row.
                        target = layout.keyAt(pointerX,
                                pointerY >= keysBottom && pointerY < keyboardView.getHeight() ? keysBottom - 1.0F : pointerY);
                    }
                    if (target != null && target != pointer.placed) {
                        pointer.placed = target;
                        keyboardHolder.invalidateHost();
                        return;
                    }
                }
            }
        } else {
            // Space: a horizontal drag moves the cursor. Backspace: a drag to the left starts
            // selecting text to delete.
            float dx = pointerX - downX;
            // The threshold is 14 density units. Space scrubs in either direction, while backspace
            // only starts deleting when dragged left; a rightward backspace drag does nothing.
            float threshold = density() * 14.0F;
            if (Math.abs(dx) > threshold && (ObjectUtil.areEqual(keyType, spaceType) || dx < 0.0F)) {
                cancelLongPress(pointer);
                lastFlickKey = null;
                pointer.editAction = ObjectUtil.areEqual(keyType, spaceType) ? EditAction.CURSOR : EditAction.DELETE;
                // The first step is applied immediately, so the drag starts from the current
                // position instead of waiting for the next move.
                onRepeatDrag(pointer, pointerX);
            }
        }
    }

    /**
     * Follows the finger during a drag-delete or cursor scrub. Delete: selects more or less of the
     * text before the caret. Cursor: moves the caret by grapheme. Does nothing while the emoji
     * search owns input.
     */
    public final void onRepeatDrag(TouchPointer pointer, float pointerX) {
        EditAction record = pointer.editAction;
        float downX = pointer.downX;
        int cursor = -1;
        if (record == null) return;
        HapticController keyboardHolder = this.keyboardHolder;
        int noOffset = 0;
        switch (record) {
            case CURSOR: {
                // One step per 9 density units, truncated toward zero. At density 2, dx 40 gives
                // 40 / 18 = 2.2, so 2, and dx -20 gives -1. Only a change in the step count does
                // any work, and it moves by the difference.
                int steps = (int) ((pointerX - downX) / (density() * 9.0F));
                if (steps != pointer.dragSteps) {
                    KeyListener listener = listener();
                    scrub: {
                        if (listener != null) {
                            int delta = steps - pointer.dragSteps;
                            KeybInputMethodService service = (KeybInputMethodService) listener;
                            EmojiSearchController emojiSearch = service.emojiSearch;
                            if (emojiSearch == null) {
                                ObjectUtil.throwUninitialized("emojiSearch");
                                throw null;
                            }
                            if (!emojiSearch.isActive()) {
                                JapaneseImeController session = service.session;
                                if (session == null) {
                                    ObjectUtil.throwUninitialized("session");
                                    throw null;
                                }
                                InputConnectionHelper editor = session.editor;
                                session.cancelPendingRequest();
                                // While composing with the kana composer, move the segment selection instead of the caret.
                                if (session.usesKanaComposer()) {
                                    CursorSelection selection = session.cursorSelection;
                                    if (selection != null || session.candidateIndex >= 0) {
                                        if (selection == null) {
                                            session.cursorSelection = new CursorSelection(session.composer.currentReading());
                                            session.updateCursorSegment();
                                        }
                                        session.moveSelection(delta);
                                        break scrub;
                                    }
                                }
                                // On the first step, composing state is flushed, the caret is
                                // read, and a grapheme map is built. When the caret cannot be
                                // read, the scrub falls back to relative moveCursor calls.
                                if (session.lastSpaceIndex < 0) {
                                    session.flushComposer();
                                    editor.finishComposing();
                                    session.resetAll();
                                    session.setCandidates(StripContent.EMPTY);
                                    JamoPair selectionRange = InputConnectionHelper.readSelection(editor.service.getCurrentInputConnection());
                                    int start;
                                    if (selectionRange != null) {
                                        start = ((Number) selectionRange.second).intValue();
                                    } else {
                                        start = -1;
                                    }
                                    session.lastSpaceIndex = start;
                                    if (start < 0) {
                                        editor.moveCursor(delta);
                                        break scrub;
                                    }
                                    // Grapheme boundaries around the caret, as offsets from the caret.
                                    String before = editor.textBefore(1000);
                                    String after = editor.textAfter(1000);
                                    String text = before.concat(after);
                                    BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                                    characterInstance.setText(text);
                                    ArrayList boundaries = new ArrayList<>();
                                    for (int first = characterInstance.first(); first != -1; first = characterInstance.next()) {
                                        boundaries.add(Integer.valueOf(first));
                                    }
                                    ArrayList offsets = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(boundaries, 10));
                                    int size = boundaries.size();
                                    int index = 0;
                                    while (index < size) {
                                        Object boundary = boundaries.get(index);
                                        index++;
                                        offsets.add(Integer.valueOf(((Number) boundary).intValue() - before.length()));
                                    }
                                    session.lastSpaceMarks = ListUtil.toIntArray(offsets);
                                    // If the caret is not on a grapheme boundary, the anchor
                                    // starts at index 0.
                                    int caretIndex = offsets.indexOf(0);
                                    session.selectionAnchor = caretIndex < 0 ? 0 : caretIndex;
                                }
                                int[] glideSteps = session.lastSpaceMarks;
                                if (glideSteps.length == 0) {
                                    editor.moveCursor(delta);
                                } else {
                                    // The anchor is clamped to the map's range, and the absolute
                                    // position is the base caret plus that offset. Example: anchor
                                    // 2 with delta -1 becomes 1, so the offset is -1 and the caret
                                    // goes one grapheme left.
                                    int anchorIndex = session.selectionAnchor = FloatClamp.clamp(session.selectionAnchor + delta, 0, glideSteps.length - 1);
                                    int position = session.lastSpaceIndex + session.lastSpaceMarks[anchorIndex];
                                    InputConnection connection = editor.prepareConnection();
                                    if (connection != null) {
                                        connection.setSelection(position, position);
                                    }
                                }
                            }
                        }
                    }
                    // dragSteps is updated even when the edit was skipped (emoji search or no
                    // listener), so skipped steps are not replayed later.
                    pointer.dragSteps = steps;
                    keyboardHolder.performHapticFeedback();
                }
                return;
            }
            case DELETE: {
                // Leftward distance divided by 22 density units, and never negative. At density 2,
                // a drag of 100 px left gives 100 / 44 = 2.27, so 2 steps.
                int steps = Math.max(0, (int) ((downX - pointerX) / (density() * 22.0F)));
                if (steps != pointer.dragSteps) {
                    pointer.dragSteps = steps;
                    KeyListener listener = listener();
                    if (listener != null) {
                        KeybInputMethodService service = (KeybInputMethodService) listener;
                        EmojiSearchController emojiSearch = service.emojiSearch;
                        if (emojiSearch == null) {
                            ObjectUtil.throwUninitialized("emojiSearch");
                            throw null;
                        }
                        if (!emojiSearch.isActive()) {
                            JapaneseImeController session = service.session;
                            if (session == null) {
                                ObjectUtil.throwUninitialized("session");
                                throw null;
                            }
                            InputConnectionHelper editor = session.editor;
                            session.cancelPendingRequest();
                            // A negative savedCursor means no snapshot exists yet. If the caret
                            // cannot be read, -1 is stored again, so the next step retries the
                            // snapshot.
                            if (session.savedCursor < 0) {
                                session.flushComposer();
                                editor.finishComposing();
                                session.resetAll();
                                session.setCandidates(StripContent.EMPTY);
                                JamoPair selectionRange = InputConnectionHelper.readSelection(editor.service.getCurrentInputConnection());
                                if (selectionRange != null) {
                                    cursor = ((Number) selectionRange.second).intValue();
                                }
                                session.savedCursor = cursor;
                                if (cursor < 0) {
                                    keyboardHolder.performHapticFeedback();
                                    return;
                                }
                                // Cumulative lengths of up to 200 characters before the caret, nearest first.
                                String before = editor.textBefore(2000);
                                ArrayList lengths = new ArrayList<>();
                                int total = 0;
                                int charCount;
                                // The loop peels characters off the end of up to 2000 characters
                                // of text, building at most 200 running totals. A zero length
                                // stops it. Example: if the final characters measure 2, 1 and 1,
                                // the marks are [2, 3, 4].
                                for (; before.length() > 0 && lengths.size() < 200; before = before.substring(0, before.length() - charCount)) {
                                    charCount = JapaneseCompanion.lastCharLength(before);
                                    if (charCount == 0) {
                                        break;
                                    }
                                    total += charCount;
                                    lengths.add(Integer.valueOf(total));
                                }
                                session.savedCursorMarks = ListUtil.toIntArray(lengths);
                            }
                            int[] buckets = session.savedCursorMarks;
                            if (buckets.length != 0) {
                                // With marks [2, 3, 4]: steps 2 selects 3 characters before
                                // savedCursor, steps 10 is capped at 4, and steps 0 gives an empty
                                // selection at savedCursor.
                                int back = steps > 0 ? buckets[Math.min(steps, buckets.length) - 1] : noOffset;
                                int end = session.savedCursor;
                                int start = end - back;
                                InputConnection connection = editor.prepareConnection();
                                if (connection != null) {
                                    connection.setSelection(start, end);
                                }
                            }
                        }
                    }
                    // The haptic pulse fires on every step change, even when no edit was made.
                    keyboardHolder.performHapticFeedback();
                    return;
                }
                return;
            }
            default:
                Branches.unreachable();
                return;
        }
    }

    /** Schedules the next key repeat for [pointer]; the delay shrinks with each repeat down to 75 ms. */
    public final void scheduleLongPress(TouchPointer pointer, KeyDefinition key, int initialDelay) {
        // The task is stored on the pointer, replacing any earlier reference, so that onTouchUp
        // and reset can remove it from the same handler.
        RepeatTask task = pointer.repeatTask = new RepeatTask(this, key, initialDelay, pointer);
        // initialDelay is the exponent here, not a delay: 0 gives 200 ms, 1 gives 160, 2 gives
        // 128, 3 gives 102, 4 gives 81, and 5 would give 65.5, which is raised to the 75 floor.
        long delay = Math.max(75L, (long) (Math.pow(0.8, initialDelay) * 200.0));
        viewHolder.view.handler.postDelayed(task, delay);
    }

    /** Display density of the keyboard view. */
    public final float density() { return keyboardHolder.view.density; }

    /** The keyboard view's input listener, or null. */
    public final KeyListener listener() { return keyboardHolder.view.getListener(); }
}
