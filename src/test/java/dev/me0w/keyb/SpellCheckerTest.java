/*
 * Opens a spell-checker session on KeybSpellCheckerService through its binder interface, sends the
 * misspelling "teh", and expects the answer to flag a typo and include "the" among its
 * suggestions. The keyboard service is created first and the test waits until the pack store lists
 * en, because the checker reads that pack. The session arrives through a callback and the
 * suggestions through a listener. Each is collected in a list that the test then reads or polls.
 */
package dev.me0w.keyb;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.service.textservice.SpellCheckerService;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import com.android.internal.textservice.ISpellCheckerService;
import com.android.internal.textservice.ISpellCheckerServiceCallback;
import com.android.internal.textservice.ISpellCheckerSession;
import com.android.internal.textservice.ISpellCheckerSessionListener;
import dev.me0w.keyb.ime.KeybInputMethodService;
import dev.me0w.keyb.spell.KeybSpellCheckerService;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.PackStore;

/** B1: a spell-checker session, opened through the service's binder as the system does, suggests for a typo. */
@RunWith(RobolectricTestRunner.class)
public class SpellCheckerTest {
    @Before
    public void fresh() {
        ImeHarness.freshProcess();
    }

    @Test
    public void sessionFlagsATypoAndSuggestsTheWord() throws Exception {
        // The keyboard's first start installs the bundled en pack the checker reads.
        Robolectric.buildService(KeybInputMethodService.class).create();
        PackStore store = PackStore.Companion.get(RuntimeEnvironment.getApplication());
        // Waits up to 30 seconds for the en pack to finish installing in the background.
        assertTrue(ImeHarness.waitFor(() -> store.listPacks().containsKey("en"), 30000));

        KeybSpellCheckerService service = Robolectric.buildService(KeybSpellCheckerService.class).create().get();
        // Binds with the standard spell-checker action and wraps the returned IBinder in the
        // internal interface that the system itself calls.
        ISpellCheckerService binder = ISpellCheckerService.Stub.asInterface(
                service.onBind(new Intent(SpellCheckerService.SERVICE_INTERFACE)));
        // These lists are effectively final, so the anonymous listener and callback can add to
        // them.
        List<ISpellCheckerSession> sessions = new ArrayList<>();
        List<SuggestionsInfo> results = new ArrayList<>();
        binder.getISpellCheckerSession("en_US", new ISpellCheckerSessionListener.Stub() {
            @Override
            public void onGetSuggestions(SuggestionsInfo[] infos) {
                results.addAll(List.of(infos));
            }

            @Override
            public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] infos) {
            }
        }, new Bundle(), SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO, new ISpellCheckerServiceCallback.Stub() {
            @Override
            public void onSessionCreated(ISpellCheckerSession session) {
                sessions.add(session);
            }
        });
        // The test relies on onSessionCreated having run by the time getISpellCheckerSession
        // returns, since get(0) throws on an empty list. The 5 caps how many suggestions come back
        // per word.
        sessions.get(0).onGetSuggestionsMultiple(new TextInfo[] {new TextInfo("teh")}, 5, false);
        // Suggestions may arrive later, so the list is polled for up to 10 seconds rather than
        // read at once.
        assertTrue("suggestions arrive", ImeHarness.waitFor(() -> !results.isEmpty(), 10000));
        SuggestionsInfo info = results.get(0);
        assertTrue("looks like a typo", (info.getSuggestionsAttributes() & SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO) != 0);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < info.getSuggestionsCount(); i++) {
            words.add(info.getSuggestionAt(i));
        }
        // The message lists every suggestion that came back, so a miss shows what was offered
        // instead.
        assertTrue(words.toString(), words.contains("the"));
    }
}
