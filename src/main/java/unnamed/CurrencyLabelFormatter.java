package unnamed;

import dev.me0w.keyb.R;

/** Label of a currency chip (kind 4): a symbol as is, null (follow the locale) as "Auto (<locale's symbol>)". */
public final class CurrencyLabelFormatter implements ComposeLambda3 {
    public final String localSymbol;
    public final byte kind;

    public CurrencyLabelFormatter(String localSymbol, byte kind) {
        this.localSymbol = localSymbol;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object option, Object composer, Object changed) {
        if (kind != 4) {
            throw new IllegalStateException("CurrencyLabelFormatter kind " + kind);
        }
        if (option != null) {
            return option;
        }
        return StringResources.formattedStringResource(R.string.option_auto, new Object[]{localSymbol}, (ComposerImpl) composer);
    }
}
