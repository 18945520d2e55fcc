/*
 * Builds keyboard layouts from JSON resources and caches them. buildKeyboard loads the named
 * layout and gathers its layers, plus those of the layouts it includes, through collectLayers. It
 * turns each key definition into a KeyDefinition, then applies these passes in order: per-language
 * popups, digit hints, compact symbol hints, currency replacement, an automatic shift layer,
 * mode-specific keys and an optional number row. Results are stored in layoutCache under a key
 * built from every argument, so a repeated request returns the same KeyboardLayout object. The
 * static tables supply per-row symbol hints, extra popup characters and email domains.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class KeyboardLayoutLoader {
    /**
     * Reads layout JSON text by path. A null result means the resource is missing and leads to
     * MissingLayoutException.
     */
    public final CompanionHolder resourceSource;

    /**
     * Shared decoder for both the layout data files and the language override files.
     */
    public final ConfiguredJsonFormat jsonFormat;

    /**
     * Map from alias names to label text, built on first read from a ListSource bound to this
     * loader. Labels starting with "@" are looked up here.
     */
    public final LazyValue lazyAliases;

    /**
     * Read and written only inside synchronized blocks on itself, within buildKeyboard. Nothing
     * here removes entries, so a built layout stays cached for the loader's lifetime.
     */
    public final HashMap layoutCache;

    /**
     * Extra popup entries for a symbol hint; "/" also offers a backslash.
     */
    public static final Map ESCAPES;

    /**
     * Symbol hint for each letter position in the first three base rows, used when compactSymbols
     * is on. A "$" entry stands for the caller's currency.
     */
    public static final List SYMBOL_ROWS;

    public static final List EMAIL_DOMAINS;

    public static final LoaderCompanion Companion;

    public KeyboardLayoutLoader() {
        CompanionHolder.Companion.getClass();
        this.resourceSource = ResourceSource.DEFAULT;
        JsonFormatFactory builder = new JsonFormatFactory((byte) 4);
        this.jsonFormat = JsonFormats.create(builder);
        // The ListSource receives this loader, so the alias map is produced only when lazyAliases
        // is first read.
        ListSource loader = new ListSource(this, (byte) 26);
        this.lazyAliases = new LazyValue(loader);
        this.layoutCache = new HashMap();
    }

    /**
     * Default-argument bridge. Flag bits 2, 4 and 16 replace languageIds with an empty list,
     * addNavRow with false and compactSymbols with false; mode is always TEXT and currency always
     * "$". For example, flags 6 empties languageIds and clears addNavRow, but keeps the caller's
     * compactSymbols.
     */
    public static KeyboardLayout buildLayout$default(KeyboardLayoutLoader loader, String layerName, List languageIds,
            boolean addNavRow, boolean compactSymbols, int flags) {
        if ((flags & 2) != 0) {
            languageIds = EmptyList.INSTANCE;
        }
        if ((flags & 4) != 0) {
            addNavRow = false;
        }
        if ((flags & 16) != 0) {
            compactSymbols = false;
        }
        return loader.buildKeyboard(layerName, languageIds, addNavRow, KeyboardMode.TEXT, compactSymbols, "$");
    }

    /**
     * Depth-first merge of a layout's layers with those of its includes. Includes are merged
     * before the layout's own layers, so putAll lets the layout override a same-named layer from
     * an include, and a later include override an earlier one. visited stops include cycles and
     * repeats, because an id already seen contributes nothing.
     */
    public final void collectLayers(KeyboardLayoutData layout, LinkedHashMap output, LinkedHashSet visited) {
        if (!visited.add(layout.id)) {
            return;
        }
        // Each include is resolved by id through loadLayoutData, so its JSON is read and decoded
        // again on every cache miss.
        for (String includeId : (List<String>) layout.includes) {
            KeyboardLayoutData included = loadLayoutData(includeId);
            collectLayers(included, output, visited);
        }
        output.putAll(layout.layers);
    }

    /**
     * Reads layouts/<name>.json and decodes it as KeyboardLayoutData. A missing resource throws
     * MissingLayoutException naming the layout.
     */
    public final KeyboardLayoutData loadLayoutData(String layerName) {
        String path = TextJoiner.concat3("layouts/", layerName, ".json");
        String raw = ((TransferCurve) resourceSource).readResourceText(path);
        if (raw == null) {
            throw new MissingLayoutException(layerName);
        }
        JsonFormat format = jsonFormat;
        JsonSettings settings = format.settings;
        KSerializer serializer = KeyboardLayoutData.Companion.serializer();
        return (KeyboardLayoutData) format.decodeFromString(serializer, raw);
    }

    /**
     * Returns the cached layout for this exact argument combination, or builds one. The passes run
     * in a fixed order and each reads the output of the one before it. For example, the shift
     * layer is derived from the base layer after language popups and hints have been applied, and
     * the mode key and number row are added to that shift layer too.
     */
    public final KeyboardLayout buildKeyboard(
            String layerName,
            List languageIds,
            boolean addNavRow,
            KeyboardMode mode,
            boolean compactSymbols,
            String currency) {
        layerName.getClass();
        languageIds.getClass();
        // The key covers every argument, so a different currency, mode or language list gets its
        // own cache entry.
        LayoutCacheKey key = new LayoutCacheKey(layerName, languageIds, addNavRow, mode, compactSymbols, currency);
        // The lock is released while building, so two threads missing on the same key can both
        // build; the later put replaces the earlier result.
        synchronized (layoutCache) {
            KeyboardLayout cached = (KeyboardLayout) layoutCache.get(key);
            if (cached != null) {
                return cached;
            }
        }
        KeyboardLayoutData layoutData = loadLayoutData(layerName);
        LinkedHashMap layers = new LinkedHashMap();
        collectLayers(layoutData, layers, new LinkedHashSet());
        // Each language id names a LayoutOverride file in the same layouts/ directory. A missing
        // file throws MissingLayoutException with that id, and nothing is cached.
        List overrides = new ArrayList(CollectionUtil.sizeOrDefault(languageIds, 10));
        for (String langId : (List<String>) languageIds) {
            CompanionHolder source = resourceSource;
            String path = TextJoiner.concat3("layouts/", langId, ".json");
            String raw = ((TransferCurve) source).readResourceText(path);
            if (raw == null) {
                throw new MissingLayoutException(langId);
            }
            JsonFormat format = jsonFormat;
            JsonSettings settings = format.settings;
            KSerializer serializer = LayoutOverride.Companion.serializer();
            LayoutOverride patch = (LayoutOverride) format.decodeFromString(serializer, raw);
            overrides.add(patch);
        }

        KeyboardMode mode2 = mode;
        LinkedHashMap builtLayers = new LinkedHashMap();
        // Converts each collected layer, in insertion order, from raw definitions into
        // KeyDefinitions, KeyRowSpecs and a KeyLayer.
        for (Map.Entry entry : (Iterable<Map.Entry>) layers.entrySet()) {
            String layerKey = (String) entry.getKey();
            KeyLayerDef layerDef = (KeyLayerDef) entry.getValue();
            List rowDefs = layerDef.layers;
            List rows = new ArrayList(CollectionUtil.sizeOrDefault(rowDefs, 10));
            for (KeyRowDef rowDef : (Iterable<KeyRowDef>) rowDefs) {
                List keyDefs = rowDef.keys;
                List keys = new ArrayList(CollectionUtil.sizeOrDefault(keyDefs, 10));
                for (KeyDef def : (Iterable<KeyDef>) keyDefs) {
                    KeyType keyType;
                    // Kept in a local because it is also the comparison target that decides the
                    // default flag below.
                    BackspaceKeyType backspaceType = BackspaceKeyType.INSTANCE;
                    String typeId = def.type;
                    String label = def.label;
                    String action = def.action;
                    // "layer:" types become a SwitchLayer named by the rest of the string. Any
                    // unrecognised type id becomes a CustomIdentity.
                    if (typeId != null) {
                        KeyType.Companion.getClass();
                        if (typeId.equals("shift")) {
                            keyType = ShiftKeyType.INSTANCE;
                        } else if (typeId.equals("backspace")) {
                            keyType = backspaceType;
                        } else if (typeId.equals("enter")) {
                            keyType = EnterKeyType.INSTANCE;
                        } else if (typeId.equals("space")) {
                            keyType = SpaceKeyType.INSTANCE;
                        } else if (typeId.equals("lang")) {
                            keyType = LanguageKeyType.INSTANCE;
                        } else if (typeId.equals("emoji")) {
                            keyType = EmojiKeyType.INSTANCE;
                        } else if (Chars.startsWith(typeId, "layer:", false)) {
                            keyType = new SwitchLayer(Chars.removePrefix(typeId, "layer:"));
                        } else {
                            keyType = new CustomIdentity(typeId);
                        }
                    } else {
                        // A definition with neither a type nor an action cannot be built and is
                        // rejected, with its label in the message.
                        if (action == null) {
                            throw new IllegalArgumentException(
                                    "Key needs either 't' or 'action': " + label);
                        }
                        // With no type, the action string itself is what the key types.
                        keyType = new CharKeyType(action);
                    }

                    // Displayed text prefers label, then action, then the empty string. For
                    // example, a null label with action "a" gives "a".
                    String primary = label != null ? label : action != null ? action : "";
                    // A label such as "@comma" is replaced by the alias map entry for "comma" when
                    // one exists; an unknown alias keeps the literal "@comma".
                    if (label != null && Chars.startsWith(label, "@", false)) {
                        Map aliasMap = (Map) lazyAliases.getValue();
                        String alias = label.substring(1);
                        String replacement = (String) aliasMap.get(alias);
                        if (replacement != null) {
                            primary = replacement;
                        }
                    }

                    float width = def.width;
                    List popup = def.popup;
                    CurveDef curveDef = def.curve;
                    // The four curve values form an Interpolator; a key without a curve gets null.
                    Interpolator curve = curveDef != null
                            ? new Interpolator(
                                    curveDef.x1, curveDef.y1, curveDef.x2, curveDef.y2)
                            : null;
                    List alternates = def.alternates;
                    Boolean defaultFlag = def.isDefault;
                    // When the definition gives no default flag, the flag is true only for the
                    // backspace key.
                    boolean isDefault = defaultFlag != null
                            ? defaultFlag.booleanValue()
                            : keyType.equals(backspaceType);
                    String iconId = def.icon;
                    String hint = def.hint;
                    KeyDefinition keyDef = new KeyDefinition(
                            keyType,
                            primary,
                            width,
                            popup,
                            curve,
                            alternates,
                            isDefault,
                            hint,
                            iconId,
                            def.repeatable,
                            def.pinned);

                    keys.add(keyDef);
                }
                float leftOffset = rowDef.leftOffset;
                float rowTop = rowDef.rowTop;
                float rowHeight = rowDef.rowHeight;
                KeyRowSpec rowSpec = new KeyRowSpec(
                        keys, leftOffset, rowTop, rowHeight < 0.0F ? rowTop : rowHeight);
                rows.add(rowSpec);
            }

            KeyLayer layer = new KeyLayer(layerKey, rows);
            // Only the layer named "base" receives language popups, digit-hint handling and
            // compact symbol hints.
            if (layerKey.equals("base")) {
                // Overrides are applied one after another, each to the previous result, so popups
                // from every language accumulate.
                for (LayoutOverride patch : (List<LayoutOverride>) overrides) {
                    List layerRows = layer.rows;
                    List patchedRows = new ArrayList(CollectionUtil.sizeOrDefault(layerRows, 10));
                    for (KeyRowSpec rowSpec : (List<KeyRowSpec>) layerRows) {
                        List rowKeys = rowSpec.keys;
                        List patchedKeys = new ArrayList(CollectionUtil.sizeOrDefault(rowKeys, 10));
                        for (KeyDefinition keyDef : (List<KeyDefinition>) rowKeys) {
                            String keyValue = keyDef.value();
                            // Keys are matched by value(). An override's popups go ahead of the
                            // key's own popups and duplicates are dropped. For example, override
                            // ["é"] with existing ["e","é"] gives ["é","e"].
                            List patchedPopups = keyValue != null
                                    ? (List) patch.keyPopups.get(keyValue)
                                    : null;
                            KeyDefinition patchedKey = patchedPopups != null
                                    ? KeyUtils.copy(keyDef, null, null,
                                            ListUtil.distinct(
                                                    ListUtil.plus(patchedPopups, keyDef.popup)),
                                            null, 11)
                                    : keyDef;
                            patchedKeys.add(patchedKey);
                        }
                        // KeyRowSpec is rebuilt rather than changed, and its three float values
                        // are copied across unchanged, here and in every later pass.
                        float leftOffset = rowSpec.weight;
                        float rowTop = rowSpec.leftInset;
                        float rowHeight = rowSpec.rightInset;
                        KeyRowSpec patchedRow = new KeyRowSpec(
                                patchedKeys, leftOffset, rowTop, rowHeight);
                        patchedRows.add(patchedRow);
                    }

                    layer = new KeyLayer(layer.name, patchedRows);
                }

                List baseRows = layer.rows;
                KeyRowSpec firstRow = (KeyRowSpec) ListUtil.firstOrNull(baseRows);
                // This is the same test that later decides whether a number row is prepended:
                // addNavRow, symbolsAllowed, and a first row of exactly ten keys. When it holds,
                // digit hints are dropped from popups because the digits get their own keys.
                boolean hasNumberRow = addNavRow && layoutData.symbolsAllowed
                        && firstRow != null && firstRow.keys.size() == 10;
                List processedRows = new ArrayList(CollectionUtil.sizeOrDefault(baseRows, 10));
                int rowIndex = 0;
                for (KeyRowSpec rowSpec : (List<KeyRowSpec>) baseRows) {
                    int currentRow = rowIndex++;
                    // Guards the row counter against wrapping past Integer.MAX_VALUE into negative
                    // values.
                    if (currentRow < 0) {
                        CollectionUtil.throwOverflow();
                    }

                    List rowKeys = rowSpec.keys;
                    List processedKeys = new ArrayList(CollectionUtil.sizeOrDefault(rowKeys, 10));
                    int keyIndex = 0;
                    for (KeyDefinition keyDef : (List<KeyDefinition>) rowKeys) {
                        String keyValue = keyDef.value();
                        // Only a single letter below U+0250 counts as a letter. Only such keys can
                        // receive a symbol hint, and only they advance keyIndex.
                        boolean isLetter = keyValue != null
                                && keyValue.length() == 1
                                && Character.isLetter(keyValue.charAt(0))
                                && keyValue.charAt(0) < '\u0250';
                        String hintChar = keyDef.hint;
                        // A single-digit hint is handled in one of two ways. With a number row
                        // coming, the digit is only removed from the popup. Otherwise it is moved
                        // to the front, so hint "1" with popup ["q","1"] gives ["1","q"].
                        if (hintChar != null
                                && hintChar.length() == 1
                                && Character.isDigit(keyDef.hint.charAt(0))) {
                            KeyDefinition updated;
                            if (hasNumberRow) {
                                String hintStr = keyDef.hint;
                                hintStr.getClass();
                                updated = KeyUtils.copy(keyDef, null, null,
                                        ListUtil.minus(keyDef.popup, hintStr), null, 3);
                            } else {
                                String hintStr = keyDef.hint;
                                hintStr.getClass();
                                updated = KeyUtils.copy(keyDef, null, null,
                                        ListUtil.plus(CollectionUtil.listOf(hintStr),
                                                ListUtil.minus(keyDef.popup, hintStr)),
                                        null, 11);
                            }

                            keyDef = updated;
                        }
                        String symbolHint = null;
                        if (isLetter) {
                            if (compactSymbols) {
                                // The hint is looked up by row index and by position among the
                                // row's letters; for example, the third letter of the second row
                                // gets "&". Rows past the third, and positions past a row's
                                // length, get null and so no hint.
                                List rowSymbols =
                                        (List) ListUtil.getOrNull(currentRow, SYMBOL_ROWS);
                                if (rowSymbols != null) {
                                    symbolHint = (String) ListUtil.getOrNull(keyIndex, rowSymbols);
                                    if (symbolHint != null && symbolHint.equals("$")) {
                                        symbolHint = currency;
                                    }
                                }
                            }

                            // A symbol hint is applied only when the key has no hint yet, so a
                            // digit hint from the JSON wins.
                            if (symbolHint != null && keyDef.hint == null) {
                                KeyDefinition tmp = KeyUtils.copy(keyDef, null, null, null,
                                        symbolHint, 7);
                                String hintStr = tmp.hint;
                                hintStr.getClass();
                                tmp = KeyUtils.copy(tmp, null, null,
                                        ListUtil.plus(CollectionUtil.listOf(hintStr),
                                                ListUtil.minus(tmp.popup, hintStr)),
                                        null, 11);
                                // For the currency hint, the extra popups are the other currency
                                // symbols. For any other hint, ESCAPES supplies them, or none when
                                // it has no entry.
                                List extra = symbolHint.equals(currency)
                                        ? CurrencySymbols.symbolsExcluding(currency)
                                        : (List) ESCAPES.get(symbolHint);
                                if (extra != null) {
                                    // The popup becomes the hint, then its extras, then the
                                    // earlier popup without the hint or the extras. For example,
                                    // hint "/" with original popup ["x", backslash] gives ["/",
                                    // backslash, "x"].
                                    List head = ListUtil.plus(
                                            CollectionUtil.listOf(symbolHint), extra);
                                    List tail = ListUtil.minus(tmp.popup, symbolHint);
                                    Iterable extraItems = ListUtil.asIterable(extra);
                                    Collection extraSet = extraItems instanceof Collection
                                            ? (Collection) extraItems
                                            : ListUtil.toList(extraItems);
                                    List filtered;
                                    if (extraSet.isEmpty()) {
                                        filtered = ListUtil.toList(tail);
                                    } else {
                                        filtered = new ArrayList();
                                        for (Object element : tail) {
                                            if (!extraSet.contains(element)) {
                                                filtered.add(element);
                                            }
                                        }
                                    }

                                    tmp = KeyUtils.copy(tmp, null, null,
                                            ListUtil.plus(head, filtered), null, 11);
                                }

                                keyDef = tmp;
                            }

                            // Only letters advance keyIndex, so keys such as shift in a row do not
                            // move the SYMBOL_ROWS lookup.
                            keyIndex++;
                        }

                        processedKeys.add(keyDef);
                    }

                    float leftOffset = rowSpec.weight;
                    float rowTop = rowSpec.leftInset;
                    float rowHeight = rowSpec.rightInset;
                    KeyRowSpec processedRow = new KeyRowSpec(
                            processedKeys, leftOffset, rowTop, rowHeight);
                    processedRows.add(processedRow);
                }

                layer = new KeyLayer(layer.name, processedRows);
            }

            String usedCurrency = currency;
            // Currency substitution runs on every layer, not just base, whenever the requested
            // currency is not "$".
            if (!usedCurrency.equals("$")) {
                String symbolKey = layer.name;
                List symbolRows = layer.rows;
                List shiftedRows = new ArrayList(CollectionUtil.sizeOrDefault(symbolRows, 10));
                for (KeyRowSpec rowSpec : (List<KeyRowSpec>) symbolRows) {
                    List rowKeys = rowSpec.keys;
                    List keyValues = new ArrayList(CollectionUtil.sizeOrDefault(rowKeys, 10));
                    for (KeyDefinition keyDef : (List<KeyDefinition>) rowKeys) {
                        keyValues.add(keyDef.value());
                    }

                    // A row holding every narrow currency symbol but no "$" gets its currency key turned into "$"
                    List narrowCurrencies = CurrencySymbols.symbolsNarrow;
                    boolean hasAllCurrencies = true;
                    for (String symbol : (List<String>) narrowCurrencies) {
                        if (!keyValues.contains(symbol)) {
                            hasAllCurrencies = false;
                            break;
                        }
                    }

                    // usedCurrency picks which key becomes "$". It is null when the row lacks some
                    // narrow symbol or already has "$". It stays the requested currency when that
                    // currency is in the row, and otherwise becomes the first narrow symbol.
                    if (!hasAllCurrencies || keyValues.contains("$")) {
                        usedCurrency = null;
                    } else if (!keyValues.contains(currency)) {
                        usedCurrency = (String) ListUtil.first(CurrencySymbols.symbolsNarrow);
                    }

                    List rowKeys2 = rowSpec.keys;
                    List shiftedKeys = new ArrayList(CollectionUtil.sizeOrDefault(rowKeys2, 10));
                    for (KeyDefinition keyDef : (List<KeyDefinition>) rowKeys2) {
                        KeyDefinition shifted;
                        // A "$" key is swapped for the requested currency only when it has popups;
                        // its new popup lists the other currency symbols.
                        if (ObjectUtil.equal(keyDef.value(), "$")
                                && !keyDef.popup.isEmpty()) {
                            shifted = new KeyDefinition(
                                    new CharKeyType(currency),
                                    currency,
                                    keyDef.width,
                                    CurrencySymbols.symbolsExcluding(currency),
                                    keyDef.repeatable,
                                    keyDef.hint,
                                    keyDef.icon,
                                    1584);
                        } else if (usedCurrency == null
                                || !ObjectUtil.equal(keyDef.value(), usedCurrency)) {
                            shifted = keyDef;
                        } else {
                            shifted = KeyUtils.copy(keyDef, new CharKeyType("$"), "$", null,
                                    null, 12);
                        }

                        shiftedKeys.add(shifted);
                    }

                    float leftOffset = rowSpec.weight;
                    float rowTop = rowSpec.leftInset;
                    float rowHeight = rowSpec.rightInset;
                    KeyRowSpec shiftedRow = new KeyRowSpec(
                            shiftedKeys, leftOffset, rowTop, rowHeight);
                    shiftedRows.add(shiftedRow);
                    // The reset matters when the next row holds the requested currency: that
                    // branch leaves usedCurrency unchanged, so a null from this row would
                    // otherwise carry over.
                    usedCurrency = currency;
                }

                layer = new KeyLayer(symbolKey, shiftedRows);
            }

            builtLayers.put(layerKey, layer);
        }

        // A shift layer is synthesised from base only when the layout defines none and shifting
        // changes at least one key. A change is detected by object identity, so a key counts as
        // unchanged only when shifted returns the same instance.
        if (!builtLayers.containsKey("shift")) {
            KeyLayer baseLayer = builtLayers.containsKey("base")
                    ? (KeyLayer) MapUtils.getValue("base", builtLayers)
                    : null;
            if (baseLayer != null) {
                List remappedKeys = (List) baseLayer.keysLazy.getValue();
                boolean needsShiftLayer = false;
                if (!remappedKeys.isEmpty()) {
                    Iterator keyIterator = remappedKeys.iterator();
                    while (keyIterator.hasNext()) {
                        KeyDefinition firstKey = (KeyDefinition) keyIterator.next();
                        KeyDefinition shiftedKey = KeyUtils.shifted(firstKey);
                        if (shiftedKey != firstKey) {
                            needsShiftLayer = true;
                            break;
                        }
                    }
                }

                if (needsShiftLayer) {
                    List shiftSourceRows = baseLayer.rows;
                    List shiftedRows = new ArrayList(CollectionUtil.sizeOrDefault(
                            shiftSourceRows, 10));
                    for (KeyRowSpec rowSpec : (List<KeyRowSpec>) shiftSourceRows) {
                        List rowKeys = rowSpec.keys;
                        List shiftedKeys = new ArrayList(CollectionUtil.sizeOrDefault(rowKeys, 10));
                        for (KeyDefinition keyDef : (List<KeyDefinition>) rowKeys) {
                            KeyDefinition shiftedKey = KeyUtils.shifted(keyDef);
                            shiftedKeys.add(shiftedKey);
                        }

                        float leftOffset = rowSpec.weight;
                        float rowTop = rowSpec.leftInset;
                        float rowHeight = rowSpec.rightInset;
                        KeyRowSpec shiftedRow = new KeyRowSpec(
                                shiftedKeys, leftOffset, rowTop, rowHeight);
                        shiftedRows.add(shiftedRow);
                    }

                    builtLayers.put("shift",
                            new KeyLayer("shift", shiftedRows));
                }
            }
        }

        KeyDefinition glyphKey = null;
        // TEXT adds no mode key. Otherwise ordinal 0 also adds none, ordinal 1 builds an "@" key
        // with email-domain popups, ordinal 2 builds a "/" key with web fragments, and any other
        // ordinal raises an internal error.
        if (mode2 != KeyboardMode.TEXT) {
            switch (mode2.ordinal()) {
                case 0:
                    glyphKey = null;
                    break;
                case 1:
                    CharKeyType atKeyType = new CharKeyType("@");
                    List emailDomains = EMAIL_DOMAINS;
                    List emailPopup = new ArrayList(CollectionUtil.sizeOrDefault(
                            emailDomains, 10));
                    for (String domain : (List<String>) emailDomains) {
                        // For example, "gmail.com" becomes the popup item "@gmail.com".
                        String item = "@" + domain;
                        emailPopup.add(item);
                    }

                    glyphKey = new KeyDefinition(atKeyType, "@", 0.0F, emailPopup, false,
                            null, null, 2036);
                    break;
                case 2:
                    glyphKey = new KeyDefinition(
                            new CharKeyType("/"),
                            "/",
                            0.0F,
                            CollectionUtil.listOf(
                                    new String[] { ".com", "www.", ":", "-", "_" }),
                            false,
                            null,
                            null,
                            2036);
                    break;
                default:
                    Assertions.throwInternalError();
                    return null;
            }
        }

        KeyDefinition symbolKey = glyphKey;
        if (symbolKey != null) {
            List glyphLayers = CollectionUtil.listOf(new String[] {
                    "base", "shift", "symbols", "symbols2"
            });

            // In each of these layers that exists, only the last row changes. Its "," key becomes
            // the mode key, and in EMAIL mode its "." key gets domain-suffix popups.
            for (String layerKey : (List<String>) glyphLayers) {
                KeyLayer layer = (KeyLayer) builtLayers.get(layerKey);
                if (layer != null) {
                    List rows = layer.rows;
                    List updatedRows = new ArrayList(CollectionUtil.sizeOrDefault(rows, 10));
                    for (KeyRowSpec rowSpec : (List<KeyRowSpec>) rows) {
                        List rowKeys = rowSpec.keys;
                        List updatedKeys = new ArrayList(CollectionUtil.sizeOrDefault(
                                rowKeys, 10));
                        for (KeyDefinition keyDef : (List<KeyDefinition>) rowKeys) {
                            KeyDefinition updatedKey;
                            // The last row is found by identity, so a row only equal to the last
                            // one is left unchanged.
                            if (rowSpec == ListUtil.lastOrNull(rows)) {
                                if (ObjectUtil.equal(keyDef.value(), ",")) {
                                    updatedKey = symbolKey;
                                } else if (ObjectUtil.equal(keyDef.value(), ".")
                                        && mode2 == KeyboardMode.EMAIL) {
                                    updatedKey = KeyUtils.copy(keyDef, null, null,
                                            CollectionUtil.listOf(new String[] {
                                                    ".com", ".net", ".org", ".co.uk", "-", "_"
                                            }),
                                            null, 11);
                                } else {
                                    updatedKey = keyDef;
                                }
                            } else {
                                updatedKey = keyDef;
                            }

                            updatedKeys.add(updatedKey);
                        }

                        float leftOffset = rowSpec.weight;
                        float rowTop = rowSpec.leftInset;
                        float rowHeight = rowSpec.rightInset;
                        KeyRowSpec updatedRow = new KeyRowSpec(
                                updatedKeys, leftOffset, rowTop, rowHeight);
                        updatedRows.add(updatedRow);
                    }

                    builtLayers.put(layerKey,
                            new KeyLayer(layerKey, updatedRows));
                }
            }
        }

        // Prepends a digit row to base and shift when allowed and the layer's first row has
        // exactly ten keys. Single-digit hints are then stripped from every key's popup, because
        // the digits now have their own keys.
        if (addNavRow && layoutData.symbolsAllowed) {
            List navTargets = CollectionUtil.listOf(
                    new String[] { "base", "shift" });
            for (String layerKey : (List<String>) navTargets) {
                KeyLayer layer = (KeyLayer) builtLayers.get(layerKey);
                if (layer != null) {
                    List rows = layer.rows;
                    KeyRowSpec firstRow = (KeyRowSpec) ListUtil.firstOrNull(rows);
                    if (firstRow != null && firstRow.keys.size() == 10) {
                        List numberRow = new ArrayList(10);
                        for (int i = 0; i < 10; i++) {
                            // Digit keys run 1 through 9 and then 0.
                            char digit = "1234567890".charAt(i);
                            numberRow.add(new KeyDefinition(
                                    new CharKeyType(String.valueOf(digit)),
                                    String.valueOf(digit),
                                    0.0F,
                                    null,
                                    false,
                                    null,
                                    null,
                                    2044));
                        }

                        KeyRowSpec navRow = new KeyRowSpec(
                                numberRow, 0.8F, 0.0F, 0.0F);
                        List navRows = CollectionUtil.listOf(navRow);
                        List mergedRows = new ArrayList(CollectionUtil.sizeOrDefault(
                                rows, 10));
                        for (KeyRowSpec rowSpec : (List<KeyRowSpec>) rows) {
                            List rowKeys = rowSpec.keys;
                            List cleanedKeys = new ArrayList(CollectionUtil.sizeOrDefault(
                                    rowKeys, 10));
                            for (KeyDefinition keyDef : (List<KeyDefinition>) rowKeys) {
                                KeyDefinition cleaned = keyDef;
                                String hintChar = keyDef.hint;
                                if (hintChar != null
                                        && hintChar.length() == 1
                                        && Character.isDigit(keyDef.hint.charAt(0))) {
                                    String hintStr = keyDef.hint;
                                    hintStr.getClass();
                                    cleaned = KeyUtils.copy(keyDef, null, null,
                                            ListUtil.minus(keyDef.popup, hintStr),
                                            null, 3);
                                }

                                cleanedKeys.add(cleaned);
                            }

                            float leftOffset = rowSpec.weight;
                            float rowTop = rowSpec.leftInset;
                            float rowHeight = rowSpec.rightInset;
                            KeyRowSpec cleanedRow = new KeyRowSpec(
                                    cleanedKeys, leftOffset, rowTop, rowHeight);
                            mergedRows.add(cleanedRow);
                        }

                        builtLayers.put(layerKey,
                                new KeyLayer(layerKey, ListUtil.plus(navRows, mergedRows)));
                    }
                }
            }
        }

        // The layout is cached only after every pass has finished, so a build that throws leaves
        // the cache unchanged.
        KeyboardLayout result = new KeyboardLayout(
                layoutData.id, layoutData.title, layoutData.version, builtLayers);
        synchronized (layoutCache) {
            layoutCache.put(key, result);
        }

        return result;
    }

    static {
        LoaderCompanion companion =
                new LoaderCompanion();
        Companion = companion;
        Map escapes = Collections.singletonMap("/",
                CollectionUtil.listOf("\\"));
        escapes.getClass();
        ESCAPES = escapes;
        // The third row has only seven entries, so letters past the seventh in that row get no
        // symbol hint.
        SYMBOL_ROWS = CollectionUtil.listOf(new List[] {
                CollectionUtil.listOf(new String[] {
                        "%", "^", "~", "|", "[", "]", "<", ">", "{", "}"
                }),
                CollectionUtil.listOf(new String[] {
                        "@", "#", "&", "*", "-", "+", "=", "(", ")", "\\"
                }),
                CollectionUtil.listOf(new String[] {
                        "_", "$", "\"", "'", ":", ";", "/"
                })
        });

        EMAIL_DOMAINS = CollectionUtil.listOf(new String[] {
                "gmail.com",
                "outlook.com",
                "icloud.com",
                "yahoo.com",
                "hotmail.com"
        });
    }
}
