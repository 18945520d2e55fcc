package unnamed;

import android.app.Activity;
import android.content.Context;

import dev.me0w.keyb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The learned-words screen (LearnedWordsActivity): for every enabled language, the words learned
 * in files/learned-&lt;code&gt;.tsv, each a row; tapping a row asks "Forget" / "Cancel". Forgetting
 * (ActionTask kind 5) drops the word from the file and bumps typing.learnedGeneration, so the
 * keyboard reloads its learned words. With no learned words the screen says so.
 */
public final class LearnedWordsContent implements ComposeLambda2 {
    public static final LearnedWordsContent INSTANCE = new LearnedWordsContent();

    private LearnedWordsContent() {
    }

    /** One learned word of one language. */
    public static final class Entry {
        public final String language;
        public final String word;

        public Entry(String language, String word) {
            this.language = language;
            this.word = word;
        }
    }

    public static File fileFor(Context context, String language) {
        return new File(context.getFilesDir(), "learned-" + language + ".tsv");
    }

    /** The usable learned words of every enabled language, in language order then file order. */
    public static List<Entry> load(Context context, PreferenceStore prefs) {
        ArrayList<Entry> out = new ArrayList<>();
        for (Object code : prefs.getEnabledLanguages()) {
            String language = (String) code;
            UserDictionary dictionary = new UserDictionary(fileFor(context, language));
            for (UserWord word : dictionary.entries()) {
                // Korean words are kept as jamo; they show as syllables, which forgetting
                // (ActionTask kind 5) takes apart again.
                out.add(new Entry(language, language.equals("ko") ? HangulJamo.encodeJamo(word.word) : word.word));
            }
        }
        return out;
    }

    /**
     * Takes the requests of ActionTask kinds 4 and 5 for the language in the state: LearnedWordRequest kind 7
     * removes its word from the language's learned words; then the keyboard reloads (all that
     * KindLambda kind 10 asks, once personal-&lt;code&gt;.tsv is deleted).
     */
    public static UnaryFunction requests(Context context, PreferenceStore prefs, MutableState language) {
        return request -> {
            if (request instanceof LearnedWordRequest forget) {
                UserDictionary dictionary = new UserDictionary(fileFor(context, (String) language.getValue()));
                synchronized (dictionary) {
                    // The remover marks the fresh dictionary dirty only when it removed the word.
                    new LowercaseKeyRemover(new UserWord(forget.text, 0, 0, 0), (byte) 1).invoke(dictionary);
                    if (!dictionary.dirty) {
                        return Unit.INSTANCE;
                    }
                }
                dictionary.save();
            }
            prefs.bumpLearnedGeneration();
            return Unit.INSTANCE;
        };
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startRestartGroup(-1420511337);
        Context context = (Context) composer.consume(LocalContext.context);
        PreferenceStore prefs = SettingsCompanion.INSTANCE.get(context);
        // generation changes after a word is forgotten, so the list is read again.
        MutableState generation = (MutableState) Composables.remember(composer, () -> MutableStates.mutableStateOf(0));
        MutableState asking = (MutableState) Composables.remember(composer, () -> MutableStates.mutableStateOf(Boolean.FALSE));
        MutableState language = (MutableState) Composables.remember(composer, () -> MutableStates.mutableStateOf(""));
        MutableState word = (MutableState) Composables.remember(composer, () -> MutableStates.mutableStateOf(""));
        int current = (Integer) generation.getValue();
        boolean reload = composer.changed(current);
        Object words = composer.rememberedValue();
        if (reload || words == CompositionMarkers.EMPTY) {
            words = load(context, prefs);
            composer.updateRememberedValue(words);
        }
        List<Entry> entries = (List<Entry>) words;
        Action onBack = () -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            return Unit.INSTANCE;
        };
        ComposeLambda3 list = (scope, c, ch) -> {
            ComposerImpl inner = (ComposerImpl) c;
            if (entries.isEmpty()) {
                ComponentHelpers.bodyText(StringResources.stringResource(R.string.learned_empty, inner), false, inner, 48, 0);
            }
            for (Entry entry : entries) {
                inner.startReplaceGroup(-1086391209);
                ComponentHelpers.PreferenceItem(entry.word, new Locale(entry.language).getDisplayLanguage(), () -> {
                    language.setValue(entry.language);
                    word.setValue(entry.word);
                    asking.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, inner, 0);
                inner.endGroup();
            }
            return Unit.INSTANCE;
        };
        ComponentHelpers.SettingsScreen(StringResources.stringResource(R.string.typing_learned_words, composer), onBack,
                Composables.lambda(-1533097560, list, composer), composer, 0);
        if ((Boolean) asking.getValue()) {
            composer.startReplaceGroup(-1733120946);
            Action dismiss = () -> {
                asking.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Action confirm = () -> {
                new ActionTask(requests(context, prefs, language), language, word, asking, (byte) 5).invoke();
                generation.setValue(current + 1);
                return Unit.INSTANCE;
            };
            ComposeLambda2 title = (c, ch) -> {
                ConfirmDialog.text((String) word.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) c, 0, 0, 262142);
                return Unit.INSTANCE;
            };
            FlowFactory.ConfirmDialog(dismiss, StatRows.textButton(R.string.learned_forget, confirm), null, StatRows.textButton(R.string.learned_cancel, dismiss),
                    title, null, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
            composer.endGroup();
        } else {
            composer.startReplaceGroup(-1733093071);
            composer.endGroup();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = this;
        }
        return Unit.INSTANCE;
    }
}
