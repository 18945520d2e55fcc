/*
 * Builds the inputs of an edit-distance model for a keyboard layer and provides a cached function
 * that removes accents from letters. buildProfile lays out the keys and maps each single-character
 * key label to the center of its key. It also finds the letter keys sitting just above the space
 * bar and adds any extra letters from the caller to that set. It computes the average key width
 * and the row width measured in key widths, then passes all of these, with the caller's maps and
 * penalty, into a new EditDistanceCalculator.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LanguageProfileFactory {
    public static char removeDiacritic(char value) {
        // The cache is shared with EditDistanceCalculator, and its entries are never removed.
        ConcurrentHashMap cache = EditDistanceCalculator.cache;
        Character key = Character.valueOf(value);
        Object cached = cache.get(key);
        if (cached != null) {
            return (Character) cached;
        }
        Character ch = key;
        // Characters below 128 are stored and returned unchanged.
        if (value >= 128) {
            // NFD splits an accented letter into its base letter and combining marks
            String normalize = Normalizer.normalize(String.valueOf(value), Normalizer.Form.NFD);
            normalize.getClass();
            for (int i = 0; i < normalize.length(); i++) {
                char next = normalize.charAt(i);
                // The first character that is not a non-spacing mark is kept; for example, 'é'
                // decomposes to 'e' and U+0301, giving 'e'. If every character is a mark, the
                // input itself is kept.
                if (Character.getType(next) != 6) {
                    ch = Character.valueOf(next);
                    break;
                }
            }
        }
        // If two threads compute the same key at once, the value stored first wins and both
        // callers return it.
        Object previous = cache.putIfAbsent(key, ch);
        return previous == null ? ch.charValue() : ((Character) previous).charValue();
    }

    public static EditDistanceCalculator buildProfile(KeyLayer keyLayer, float keyWidthDp, Map charToKeyId, Map glideTraversalCost, float sameKeyPenalty, Set yKeyLetters) {
        keyLayer.getClass();
        charToKeyId.getClass();
        glideTraversalCost.getClass();
        yKeyLetters.getClass();
        KeyRowLayout keyRowLayout = new KeyRowLayout(keyLayer, 1000.0f, 100.0f * keyWidthDp);
        TapModel tapModel = new TapModel();
        HashMap charPositions = new HashMap();
        ArrayList keys = keyRowLayout.keys;
        int size = keys.size();
        int i = 0;
        int keyCount = 0;
        float widthSum = 0.0f;
        while (i < size) {
            Object obj = keys.get(i);
            i++;
            PlacedKey placedKey = (PlacedKey) obj;
            String label = placedKey.key.label;
            if (label != null && label.length() == 1) {
                // Labels are lowercased, so 'A' and 'a' share one entry. If a label appears on two
                // keys, the later key's center replaces the earlier one, but both widths count
                // toward the average.
                charPositions.put(Character.valueOf(Character.toLowerCase(label.charAt(0))), new JamoPair(Float.valueOf(placedKey.centerX()), Float.valueOf(placedKey.centerY())));
                widthSum += placedKey.width();
                keyCount++;
            }
        }
        int spaceSearchSize = keys.size();
        int spaceIndex = 0;
        Object found;
        while (true) {
            // Only the first key of space type is used; if there is none, found stays null.
            if (spaceIndex >= spaceSearchSize) {
                found = null;
                break;
            }
            Object candidate = keys.get(spaceIndex);
            spaceIndex++;
            if (ObjectUtil.areEqual(((PlacedKey) candidate).key.type, SpaceKeyType.INSTANCE)) {
                found = candidate;
                break;
            }
        }
        PlacedKey spaceKey = (PlacedKey) found;
        Set lettersAboveSpace;
        if (spaceKey == null) {
            lettersAboveSpace = EmptySet.INSTANCE;
        } else {
            float right = spaceKey.right;
            // letter keys in the row above the space bar that overlap it by at least half their width
            ArrayList aboveKeys = new ArrayList();
            int keysSize = keys.size();
            int keyIndex = 0;
            while (keyIndex < keysSize) {
                Object obj = keys.get(keyIndex);
                keyIndex++;
                PlacedKey placedKey = (PlacedKey) obj;
                String label = placedKey.key.label;
                // A key counts when it is in the row directly above the space bar and overlaps it
                // by at least half its width. For example, a key from 100 to 200 and a space bar
                // from 150 to 600 overlap by min(200,600)-max(100,150)=50, which equals half of
                // 100, so the key counts.
                if (label != null && label.length() == 1 && Character.isLetter(label.charAt(0)) && placedKey.row == spaceKey.row - 1 && Math.min(placedKey.right, right) - Math.max(placedKey.left, spaceKey.left) >= placedKey.width() / 2.0f) {
                    aboveKeys.add(obj);
                }
            }
            HashSet letters = new HashSet();
            lettersAboveSpace = letters;
            int aboveSize = aboveKeys.size();
            int aboveIndex = 0;
            while (aboveIndex < aboveSize) {
                Object obj = aboveKeys.get(aboveIndex);
                aboveIndex++;
                String label = ((PlacedKey) obj).key.label;
                label.getClass();
                letters.add(Character.valueOf(Character.toLowerCase(label.charAt(0))));
            }
        }
        // With no single-character keys the average width falls back to 1, which avoids dividing
        // by zero.
        float averageWidth = keyCount == 0 ? 1.0f : widthSum / keyCount;
        // Caller letters are lowercased and merged in after the letters found above the space bar;
        // duplicates collapse in the set.
        if (!yKeyLetters.isEmpty()) {
            Iterable iterable = (Iterable) yKeyLetters;
            ArrayList lowered = new ArrayList(CollectionUtil.collectionSizeOrDefault(iterable, 10));
            for (Character character : (Iterable<Character>) iterable) {
                lowered.add(Character.valueOf(Character.toLowerCase(character.charValue())));
            }
            LinkedHashSet merged = new LinkedHashSet(MapUtils.mapCapacity(lettersAboveSpace.size() + Integer.valueOf(lowered.size()).intValue()));
            merged.addAll(lettersAboveSpace);
            CollectionUtils.addAllInto(lowered, merged);
            lettersAboveSpace = merged;
        }
        // The row width is passed in units of average key width; for example, 1000 / 100 gives 10.
        // If the average width is not positive, 1.3 is used instead.
        return new EditDistanceCalculator(charPositions, averageWidth, charToKeyId, lettersAboveSpace, averageWidth > 0.0f ? keyRowLayout.rowWidth / averageWidth : 1.3f, tapModel, glideTraversalCost, sameKeyPenalty);
    }
}
