/*
 * Sessions open their dictionary once in onCreate and keep it in the pack and engine fields, which
 * onClose clears. onGetSuggestions judges one word against the engine, and
 * onGetSentenceSuggestionsMultiple splits each text into runs of word characters and passes each
 * run to it. onGetSuggestions and onClose synchronize on the session, so closing waits for a
 * running lookup, and a lookup that starts after the close sees no engine. Without an engine,
 * every word passes.
 */
package unnamed;

import android.service.textservice.SpellCheckerService;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;

import dev.me0w.keyb.spell.KeybSpellCheckerService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The system spell checker's session for one locale: words the language pack (or the user's
 * learned words) knows pass; others are marked as typos with suggestions from the same
 * suggestion engine the keyboard uses (key distances of a QWERTY layout, shared by all sessions).
 */
public final class KeybSpellSession extends SpellCheckerService.Session {
    public final KeybSpellCheckerService service;
    public PackFile pack;
    public SuggestionEngine engine;

    public KeybSpellSession(KeybSpellCheckerService service) {
        this.service = service;
    }

    @Override
    public final void onCreate() {
        String locale = getLocale();
        // A tag such as "en_US" or "pt-BR" is cut at the first underscore or hyphen and
        // lowercased, giving "en" or "pt". A null or empty locale uses the device's default
        // language.
        String language = locale == null || locale.isEmpty() ? Locale.getDefault().getLanguage() : locale.split("[_-]")[0].toLowerCase(Locale.ROOT);
        InstalledPack installed = PackStore.Companion.get(service).loadPack(language);
        // With no installed pack, engine stays null, so every word is reported as in the
        // dictionary.
        if (installed == null) {
            return;
        }
        try {
            pack = KPackReader.openKPack(installed.file);
            Lexicon lexicon = NgramStatsLoader.load(pack);
            // The learned-words file is given only while the device is unlocked; otherwise the
            // dictionary gets null.
            UserDictionary learned = new UserDictionary(Launcher.isUnlocked(service) ? new File(service.getFilesDir(), "learned-" + language + ".tsv") : null);
            // The key-distance calculator comes from the service's shared lazy value, so all
            // sessions use one instance.
            EditDistanceCalculator keys = (EditDistanceCalculator) KeybSpellCheckerService.lazyWords.getValue();
            engine = new SuggestionEngine(lexicon, keys, learned, null, null, 8);
        } catch (Exception e) {
            android.util.Log.w("KeybSpellSession", "no dictionary for " + language, e);
            // A pack opened before the failure is closed here, and both fields are reset so the
            // session behaves as if it had no dictionary.
            if (pack != null) {
                pack.close();
            }
            pack = null;
            engine = null;
        }
    }

    @Override
    public final SuggestionsInfo onGetSuggestions(TextInfo textInfo, int suggestionsLimit) {
        String word = textInfo.getText();
        // The field is read once so a concurrent onClose that clears it cannot null the engine
        // between this check and its use.
        SuggestionEngine engine = this.engine;
        // The curly apostrophe becomes a straight one only for this word-like test; the engine
        // still gets the word unchanged.
        if (engine == null || word == null || !SuggestionEngine.isWordLike(word.replace("\u2019", "'"))) {
            // nothing to judge (no dictionary, or not a word): never flagged
            return new SuggestionsInfo(SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY, new String[0], textInfo.getCookie(), textInfo.getSequence());
        }
        synchronized (this) {
            // This is rechecked under the lock, because onClose may have cleared the engine after
            // the read above; the word then passes.
            if (this.engine != engine || engine.isKnownWord(word)) {
                return new SuggestionsInfo(SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY, new String[0], textInfo.getCookie(), textInfo.getSequence());
            }
            ArrayList<String> suggestions = new ArrayList<>();
            // At least one candidate is requested even for a limit of 0, but the size test below
            // keeps none, so that case yields a typo with no suggestions.
            for (Object item : engine.suggest(word, null, Math.max(1, suggestionsLimit), null, null, null)) {
                String text = ((Candidate) item).word;
                // Candidates that differ from the word only in case are skipped, as are repeats,
                // and at most suggestionsLimit are kept.
                if (!text.equalsIgnoreCase(word) && !suggestions.contains(text) && suggestions.size() < suggestionsLimit) {
                    suggestions.add(text);
                }
            }
            int attributes = SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO
                    | (suggestions.isEmpty() ? 0 : SuggestionsInfo.RESULT_ATTR_HAS_RECOMMENDED_SUGGESTIONS);
            return new SuggestionsInfo(attributes, suggestions.toArray(new String[0]), textInfo.getCookie(), textInfo.getSequence());
        }
    }

    /** Checks each word of each sentence. */
    @Override
    public final SentenceSuggestionsInfo[] onGetSentenceSuggestionsMultiple(TextInfo[] textInfos, int suggestionsLimit) {
        SentenceSuggestionsInfo[] result = new SentenceSuggestionsInfo[textInfos.length];
        for (int t = 0; t < textInfos.length; t++) {
            String text = textInfos[t].getText();
            List<SuggestionsInfo> infos = new ArrayList<>();
            List<Integer> offsets = new ArrayList<>();
            List<Integer> lengths = new ArrayList<>();
            int i = 0;
            // For "Hi, yo", this gives "Hi" at offset 0 with length 2 and "yo" at offset 4 with
            // length 2; the comma and space are skipped.
            while (i < text.length()) {
                if (!WordCharRules.isWordChar(text.charAt(i))) {
                    i++;
                    continue;
                }
                int start = i;
                while (i < text.length() && WordCharRules.isWordChar(text.charAt(i))) {
                    i++;
                }
                String word = text.substring(start, i);
                infos.add(onGetSuggestions(new TextInfo(word, 0, word.length(), textInfos[t].getCookie(), textInfos[t].getSequence()), suggestionsLimit));
                offsets.add(start);
                lengths.add(i - start);
            }
            int[] offsetArray = new int[offsets.size()];
            int[] lengthArray = new int[lengths.size()];
            for (int k = 0; k < offsetArray.length; k++) {
                offsetArray[k] = offsets.get(k);
                lengthArray[k] = lengths.get(k);
            }
            result[t] = new SentenceSuggestionsInfo(infos.toArray(new SuggestionsInfo[0]), offsetArray, lengthArray);
        }
        return result;
    }

    @Override
    public final void onClose() {
        // This takes the same lock as onGetSuggestions; engine is cleared before the pack is
        // closed, so no lookup uses a closed pack.
        synchronized (this) {
            PackFile pack = this.pack;
            engine = null;
            this.pack = null;
            if (pack != null) {
                pack.close();
            }
        }
    }
}
