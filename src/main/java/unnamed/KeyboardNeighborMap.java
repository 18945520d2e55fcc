/*
 * Computed once in the static initializer. Each letter gets an (x, y) position from its row's
 * shift plus its column and its row index, then every letter is compared with every other letter
 * by Euclidean distance. NEIGHBORS maps each letter to the ArrayList of letters found within the
 * limit, in the position map's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Places the letters of a QWERTY layout on a grid and collects, for each
 * letter, the other letters within a distance of 1.13 keys.
 */
public abstract class KeyboardNeighborMap {

	public static final KeyTransform Companion = new KeyTransform();

	public static final Map<Character, Collection<Character>> NEIGHBORS;

	static {
		List<String> rows = CollectionUtil.listOf(
				new String[]{"qwertyuiop", "asdfghjkl", "zxcvbnm"}
		);
		// Horizontal shifts for rows 0, 1 and 2.
		List<Double> offsets = CollectionUtil.listOf(new Double[]{0.0, 0.5, 1.5});
		HashMap<Character, JamoPair> posMap = new HashMap<>();
		int row = 0;
		for (String rowStr : rows) {
			int nextRow = row + 1;
			int len = rowStr.length();
			for (int col = 0; col < len; col++) {
				Character charAt = rowStr.charAt(col);
				// Example: 's' is row 1, column 1, so (1.5, 1); 'w' is (1, 0); their distance is
				// sqrt(0.25 + 1) ≈ 1.118, within 1.13.
				Double x = offsets.get(row).doubleValue() + col;
				Double y = (double) row;
				posMap.put(charAt, new JamoPair(x, y));
			}
			row = nextRow;
		}
		Set<Character> set = posMap.keySet();
		set.getClass();
		Iterable<Character> keys = set;
		int capacity = MapUtils.mapCapacity(CollectionUtil.sizeOrDefault(keys, 10));
		// Sized from the key count, but never below 16.
		Map neighbors = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
		for (Character ch : keys) {
			char charValue = ch;
			Set<Character> keySet = posMap.keySet();
			keySet.getClass();
			Collection close = new ArrayList<>();
			for (Character other : keySet) {
				JamoPair own = (JamoPair) MapUtils.getValue(ch, posMap);
				double x1 = ((Number) own.first).doubleValue();
				double y1 = ((Number) own.second).doubleValue();
				JamoPair theirs = (JamoPair) MapUtils.getValue(other, posMap);
				double x2 = ((Number) theirs.first).doubleValue();
				double y2 = ((Number) theirs.second).doubleValue();
				// Skips the letter itself.
				if (other == null || other.charValue() != charValue) {
					double dx = x1 - x2;
					double dy = y1 - y2;
					// Same-row letters are exactly 1 apart. Between rows 0 and 1 the diagonals are
					// about 1.118 and count, but between rows 1 and 2 the shift is 1.0, so 'z' at
					// (1.5, 2) reaches 's' at distance 1 while 'a' and 'd' are about 1.414 away.
					if (Math.sqrt(dy * dy + dx * dx) <= 1.13) {
						close.add(other);
					}
				}
			}
			neighbors.put(ch, close);
		}
		NEIGHBORS = neighbors;
	}

}
