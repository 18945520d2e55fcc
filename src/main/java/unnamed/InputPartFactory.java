package unnamed;

import dev.me0w.keyb.ime.KeybInputMethodService;

/**
 * Makes the composer for a layout: Korean two-set or Cheonjiin jamo automata, Japanese romaji or
 * kana input (with the chosen punctuation style), and a word buffer for Latin layouts and numpads.
 */
public final class InputPartFactory implements Action {
    public final String numpad;
    public final KeybInputMethodService service;
    public final String layoutKey;
    public final boolean autocorrect;

    public InputPartFactory(String numpad, KeybInputMethodService service, String layoutKey, boolean autocorrect) {
        this.numpad = numpad;
        this.service = service;
        this.layoutKey = layoutKey;
        this.autocorrect = autocorrect;
    }

    @Override
    public Object invoke() {
        if (numpad != null) {
            return new WordBuffer();
        }
        switch (layoutKey) {
            case "ko/dubeolsik":
                return new KoreanComposer(new JamoBuffer());
            case "ko/cheonjiin":
                return new KoreanComposer(new CheonjiinAutomaton());
            case "ja/romaji":
                return new RomajiComposer(service.prefs.getPunctuation());
            case "ja/kana":
                return new KanaInputPart(service.prefs.getPunctuation());
            default:
                return new WordBuffer();
        }
    }
}
