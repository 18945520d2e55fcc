/*
 * Picks a short currency symbol for a locale and supplies fixed symbol lists. currencySymbolFor
 * returns "$" when the locale has no country, when Currency.getInstance fails, or when the
 * localized symbol is unsuitable. symbolsExcluding returns a fixed set of seven symbols without
 * the given one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public abstract class CurrencySymbols {
    public static final List symbolsWide = CollectionUtil.listOf(new String[]{"$", "€", "£", "¥", "₩", "₹", "R$", "₽"});
    public static final List symbolsNarrow = CollectionUtil.listOf(new String[]{"£", "€", "¥"});

    public static String currencySymbolFor(Locale locale) {
        Object instance;
        String str = "$";
        String country = locale.getCountry();
        country.getClass();
        if (country.length() != 0) {
            try {
                instance = Currency.getInstance(locale);
            } catch (Throwable th) {
                instance = new Failure(th);
            }
            if (instance instanceof Failure) {
                instance = null;
            }
            Currency currency = (Currency) instance;
            if (currency != null) {
                String symbol = currency.getSymbol(locale);
                symbol.getClass();
                String replace = symbol.replace((char) 65509, (char) 165);
                replace.getClass();
                String replace2 = replace.replace((char) 65284, '$');
                replace2.getClass();
                // Any symbol ending in "$" collapses to plain "$", except "R$", which is kept.
                if (replace2.endsWith("$") && !replace2.equals("R$")) {
                    replace2 = "$";
                }
                int i = 0;
                // Scans for a currency-symbol character and uses the symbol only if it has one and
                // is at most two chars long. So "R$" is kept, while a three-letter code with no
                // symbol character, or a longer symbol, yields "$".
                while (i < replace2.length()) {
                    // 26 is Character.CURRENCY_SYMBOL
                    if (Character.getType(replace2.charAt(i)) != 26) {
                        i++;
                        continue;
                    }
                    if (replace2.length() <= 2) {
                        str = replace2;
                    }
                    break;
                }
                return str;
            }
        }
        return "$";
    }

    public static ArrayList symbolsExcluding(String str) {
        Iterable symbols = CollectionUtil.listOf(new String[]{"$", "€", "£", "¥", "₩", "₹", "¢"});
        ArrayList arrayList = new ArrayList();
        for (Object obj : symbols) {
            // Every entry equal to str is dropped, and each call builds a new list.
            if (!ObjectUtil.areEqual((String) obj, str)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
