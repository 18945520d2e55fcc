/*
 * Turns a swipe path into at most three word suggestions by tracing it through the lexicon trie.
 * The constructor indexes single-letter keys, at most 63, so each fits one bit of a long mask.
 * getSuggestions resamples raw points at quarter-key-width steps, resuming when the new list
 * extends the last one. It feeds each sample to addPoint, which relaxes existing trace nodes and
 * spawns children through addNode. Terminal nodes and aligned user dictionary words are then
 * scored, trimmed to 30 by offerCandidate, penalized for unmatched turns, given a pair bonus from
 * the typed word and deduplicated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SwipeDecoder
{
	public static final SwipeCompanion Companion = new SwipeCompanion();
	public final Lexicon lexicon;
	// keys
	public final HashMap keyIndex;
	public final float[] keyX;
	public final float[] keyY;
	/**
	 * Mean width of the indexed keys; distances are divided by it so costs are in key widths, and
	 * it is 1 when no letter key exists.
	 */
	public final float keySpacing;
	// resampled path points (grown when full)
	private static final int MAX_POINTS = 128;
	public float[] pathX;
	public float[] pathY;
	public int pointCount;
	/**
	 * Raw input points consumed so far; together with startX/startY and lastX/lastY it lets a
	 * later call detect that its list extends the same gesture.
	 */
	public int processedCount;
	/**
	 * Path length walked past the last sample, carried into the next segment so samples stay
	 * evenly spaced across raw points.
	 */
	public float carryDistance;
	public float totalLength;
	public float startX;
	public float startY;
	public float lastX;
	public float lastY;
	// trie trace nodes (parallel arrays, grown when full)
	public int[] nodeKey;
	public int[] parentNode;
	public byte[] nodeKeyIndex;
	public short[] nodeDepth;
	public float[] nodeCost;
	/**
	 * nodeCost is the best path cost ending on this node's key; nodeBound is that cost minus 0.25
	 * per sample already seen, so adding the current sample count times 0.25 charges only the
	 * samples after the node matched.
	 */
	public float[] nodeBound;
	/**
	 * Summed key-to-key distance, in key widths, from the word's first letter to this node.
	 */
	public float[] nodeDistance;
	/**
	 * Bits of child keys not yet spawned from this node; addPoint clears a bit once that child is
	 * added.
	 */
	public long[] nodeReachMask;
	/**
	 * Word id when the trie position ends a word, else -1.
	 */
	public int[] nodeWordId;
	public int nodeCount;
	// per-key lists of trie nodes
	public final IntStack[] nodesByKey;
	// root children already started or skipped
	public boolean[] exhaustedWords;
	// distance of each key from the latest point
	public final float[] keyDistances;

	public SwipeDecoder(Lexicon lexicon, KeyRowLayout layout)
	{
		super();
		this.lexicon = lexicon;
		keyIndex = new HashMap();
		ArrayList keyXList = new ArrayList();
		ArrayList keyYList = new ArrayList();
		float widthSum = 0.0F;
		for (Object element : layout.keys)
		{
			PlacedKey key = (PlacedKey) element;
			String label = key.key.label;
			// Only single letters are indexed and only the first 63, keeping 1L << index inside a
			// long and the index inside a byte.
			if (label == null || label.length() != 1 || !Character.isLetter(label.charAt(0)) || keyXList.size() >= 63)
				continue;
			keyIndex.put(Character.valueOf(Character.toLowerCase(label.charAt(0))), Integer.valueOf(keyXList.size()));
			keyXList.add(Float.valueOf(key.centerX()));
			keyYList.add(Float.valueOf(key.centerY()));
			widthSum += key.width();
		}
		keyX = ListUtil.toFloatArray(keyXList);
		keyY = ListUtil.toFloatArray(keyYList);
		keySpacing = keyXList.isEmpty() ? 1.0F : widthSum / keyXList.size();
		pathX = new float[MAX_POINTS];
		pathY = new float[MAX_POINTS];
		nodeKey = new int[4096];
		parentNode = new int[4096];
		nodeKeyIndex = new byte[4096];
		nodeDepth = new short[4096];
		nodeCost = new float[4096];
		nodeBound = new float[4096];
		nodeDistance = new float[4096];
		nodeReachMask = new long[4096];
		nodeWordId = new int[4096];
		int keyCount = keyX.length;
		IntStack[] lists = new IntStack[keyCount];
		for (int i = 0; i < keyCount; ++i)
		{
			IntStack list = new IntStack(0, 0);
			list.data = new int[64];
			lists[i] = list;
		}
		nodesByKey = lists;
		exhaustedWords = new boolean[0];
		keyDistances = new float[keyX.length];
	}

	/**
	 * Keeps at most 30 candidates, with worst.value as the entry threshold once full: a full list
	 * rejects scores at or below it. Reaching exactly 30 sets the threshold to the minimum score;
	 * a 31st entry sorts the list with comparator 17, drops the last element and takes the new
	 * last element's score as the threshold.
	 */
	public static final void offerCandidate(ArrayList list, FloatHolder worst, ScoredCandidate candidate)
	{
		if (list.size() >= 30 && candidate.score <= worst.value)
			return;
		list.add(candidate);
		if (list.size() <= 30)
		{
			if (list.size() == 30)
			{
				Iterator iterator = list.iterator();
				if (!iterator.hasNext())
				{
					CollectionErrors.emptyCollection();
					return;
				}
				float minimum = ((ScoredCandidate) iterator.next()).score;
				while (iterator.hasNext())
				{
					minimum = Math.min(minimum, ((ScoredCandidate) iterator.next()).score);
				}
				worst.value = minimum;
			}
			return;
		}
		if (list.size() > 1)
			ListUtil.sortWith(list, new ByteComparator((byte) 17));
		list.remove(list.size() - 1);
		worst.value = ((ScoredCandidate) ListUtil.lastOf(list)).score;
	}

	public final void addPoint(float x, float y)
	{
		// Doubling keeps appends amortized constant; 128 slots become 256.
		if (pointCount == pathX.length)
		{
			pathX = Arrays.copyOf(pathX, pointCount * 2);
			pathY = Arrays.copyOf(pathY, pointCount * 2);
		}
		int distInt = pointCount;
		pathX[distInt] = x;
		pathY[distInt] = y;
		int position = distInt + 1;
		pointCount = position;
		updateKeyDistances(x, y);
		// A key is active when the sample lies within 1.45 key widths of its centre, that is, an
		// adjusted distance of at most 1.
		long activeMask = 0L;
		for (int keyIdx = 0, length = keyX.length; keyIdx < length; ++keyIdx)
		{
			if (!(keyDistances[keyIdx] <= 1.0F))
				continue;
			activeMask |= 1L << keyIdx;
		}
		// Sample index times 0.25, so skipping the first four samples costs 1.0.
		float cursorCost = distInt * 0.25F;
		for (int keyIdx = 0, length = keyX.length; keyIdx < length; ++keyIdx)
		{
			if ((activeMask & 1L << keyIdx) == 0L)
				continue;
			float localDist = keyDistances[keyIdx];
			// Relaxes every node already on an active key: a root node costs three times the key
			// distance plus cursorCost, others their parent's current cost plus the key distance;
			// cost and bound only decrease, so lingering near a key can lower a node's cost.
			IntStack nodeList = nodesByKey[keyIdx];
			for (int i = 0; i < nodeList.size; ++i)
			{
				int tracedNode = nodeList.data[i];
				int parent = parentNode[tracedNode];
				float newCost;
				if (parent < 0)
					newCost = localDist * 3.0F + cursorCost;
				else
					newCost = nodeCost[parent] + localDist;
				if (newCost < nodeCost[tracedNode])
					nodeCost[tracedNode] = newCost;
				float newBound = newCost - cursorCost;
				if (newBound < nodeBound[tracedNode])
					nodeBound[tracedNode] = newBound;
			}
		}
		int currentCount = nodeCount;
		// Depth limit from stroke length: a stroke of 5 key widths allows 3 + 5 × 1.6 = 11
		// letters, and deeper nodes are not extended.
		int maxLength = (int) (3.0F + totalLength / keySpacing * 1.6F);
		// Only nodes existing before this sample are extended; children added during the loop wait
		// for the next sample.
		int tracedNode = 0;
		while (tracedNode < currentCount)
		{
			long filtered = nodeReachMask[tracedNode] & activeMask;
			if (filtered != 0L)
			{
				int lenFromRoot = nodeDepth[tracedNode];
				if (lenFromRoot < maxLength)
				{
					int stemLen = lenFromRoot + 1;
					// The entry cost limit grows with depth: a node of depth 2 admits children
					// costing up to 1.2 + 3 × 0.45 = 2.55.
					float maxEntry = 1.2F + stemLen * 0.45F;
					long foundMask = 0L;
					int position3 = nodeKey[tracedNode];
					int childOff = lexicon.trie.childStart(position3);
					if (childOff != 0)
					{
						int childCount = lexicon.trie.childCount(position3);
						for (int t = 0; t < childCount; t++)
						{
							int cand = childOff + t;
							char raw = lexicon.trie.charOf(cand);
							// An apostrophe or hyphen is looked through: its grandchildren become
							// children of this node at the grandchild's trie position, but a
							// punctuation child that ends a word is not looked through.
							if (raw == '\'' || raw == '-')
							{
								if (!lexicon.trie.isTerminal(cand))
								{
									int grandOff = lexicon.trie.childStart(cand);
									if (grandOff != 0)
									{
										int grandCount = lexicon.trie.childCount(cand);
										for (int s = 0; s < grandCount; s++)
										{
											int grc = grandOff + s;
											char gr = lexicon.trie.charOf(grc);
											int gKi = keyIndexOf(gr);
											if (gKi >= 0 && (filtered & 1L << gKi) != 0L)
											{
												float ec = nodeCost[tracedNode] + keyDistances[gKi];
												if (ec <= maxEntry)
												{
													addNode(grc, tracedNode, gKi, ec, distInt);
													foundMask = foundMask | 1L << gKi;
												}
											}
										}
									}
								}
							}
							else
							{
								int ki = keyIndexOf(raw);
								if (ki >= 0)
								{
									long bit = 1L << ki;
									if ((filtered & bit) != 0L)
									{
										float ec = nodeCost[tracedNode] + keyDistances[ki];
										if (ec <= maxEntry)
										{
											addNode(cand, tracedNode, ki, ec, distInt);
											foundMask = foundMask | bit;
										}
									}
								}
							}
						}
					}
					// Keys that produced a child lose their reach bit so later samples do not add
					// the same child again; keys not yet close enough stay open.
					nodeReachMask[tracedNode] = (~foundMask) & nodeReachMask[tracedNode];
				}
			}
			++tracedNode;
		}
		// New first letters may start only while cursorCost stays at or below 1.65, that is, up to
		// sample index 6 (6 × 0.25 = 1.5), and only if the start cost with three times the key
		// distance also fits.
		if (cursorCost <= 1.6500001F)
		{
			int rootOff = lexicon.trie.childStart(1);
			int rootCount = exhaustedWords.length;
			for (int r = 0; r < rootCount; r++)
			{
				if (exhaustedWords[r])
					continue;
				int ce = rootOff + r;
				int cki = keyIndexOf(lexicon.trie.charOf(ce));
				// A root letter with no key can never start, so it is marked exhausted; each
				// started letter is marked too, giving at most one root node per letter.
				if (cki < 0)
				{
					exhaustedWords[r] = true;
					continue;
				}
				float cec = cursorCost + 3.0F * keyDistances[cki];
				if ((activeMask & ((long) 1 << cki)) != 0L && cec <= 1.6500001F)
				{
					addNode(ce, -1, cki, cec, distInt);
					exhaustedWords[r] = true;
				}
			}
		}
	}

	/**
	 * Each point is a float array holding x then y; fewer than two points or no letter keys give
	 * an empty list.
	 */
	public final List getSuggestions(List points, String typedWord, UserDictionary userDictionary)
	{
		if (points.size() < 2 || keyX.length == 0)
			return EmptyList.INSTANCE;
		int targetProcessed = points.size();
		// The previous trace continues only when the first point and the last consumed point are
		// unchanged and the list did not shrink; otherwise all trace state is cleared and
		// exhaustedWords is resized to the root's child count.
		boolean isSnapshotExtension = 1 <= processedCount && processedCount <= targetProcessed && ((float[]) points.get(0))[0] == startX && ((float[]) points.get(0))[1] == startY && ((float[]) points.get(processedCount - 1))[0] == lastX && ((float[]) points.get(processedCount - 1))[1] == lastY;
		if (!isSnapshotExtension)
		{
			pointCount = 0;
			processedCount = 0;
			carryDistance = 0.0F;
			totalLength = 0.0F;
			nodeCount = 0;
			IntStack[] nodeLists = nodesByKey;
			for (int i = 0, length = nodeLists.length; i < length; ++i)
			{
				nodeLists[i].size = 0;
			}
			exhaustedWords = new boolean[lexicon.trie.childCount(1)];
		}
		float step = 0.25F * keySpacing;
		for (int index = processedCount; index < targetProcessed; ++index)
		{
			float x = ((float[]) points.get(index))[0];
			float y = ((float[]) points.get(index))[1];
			if (processedCount != 0)
			{
				float segmentLength = (float) Math.hypot(x - lastX, y - lastY);
				totalLength += segmentLength;
				float currentX = lastX;
				float currentY = lastY;
				float overflown;
				// Emits a sample every step along the segment. With step 10, carry 4 and segment
				// 25, a sample at 6 leaves 19, another 10 further leaves 9, and 9 becomes the
				// carry. A zero-length segment never divides, because the carry alone stays below
				// step.
				while (true)
				{
					overflown = carryDistance + segmentLength;
					if (!(overflown >= step))
						break;
					float targetDist = step - carryDistance;
					float travel = targetDist / segmentLength;
					currentX += (x - currentX) * travel;
					currentY += (y - currentY) * travel;
					segmentLength -= targetDist;
					carryDistance = 0.0F;
					addPoint(currentX, currentY);
				}
				carryDistance = overflown;
				++processedCount;
				lastX = x;
				lastY = y;
			}
			else
			{
				startX = x;
				startY = y;
				processedCount = 1;
				lastX = x;
				lastY = y;
				// The first raw point is always sampled.
				addPoint(x, y);
			}
		}
		if (pointCount == 0)
			return EmptyList.INSTANCE;
		// addPoint left the distances at the last sample, while the scoring below measures from
		// the last raw point.
		updateKeyDistances(lastX, lastY);
		float[] keyXs = keyX;
		float[] keyYs = keyY;
		float strokeLen = totalLength / keySpacing;
		// Samples walked, counted fractionally, times 0.25: 9 samples with half a step carried
		// give (8 + 0.5) × 0.25 = 2.125.
		float precision = ((float) (pointCount - 1) + carryDistance / step) * 0.25F;
		// Evaluates to 12; the final cap min(3, 12) returns at most three results.
		int resultCount = Math.max(9, 12);
		ArrayList top = new ArrayList(31);
		FloatHolder worst = new FloatHolder();
		worst.value = Float.NEGATIVE_INFINITY;
		int nodeScan = nodeCount;
		for (int nodeIndex = 0; nodeIndex < nodeScan; ++nodeIndex)
		{
			int wordId = nodeWordId[nodeIndex];
			if (wordId < 0)
				continue;
			float dKey = keyDistances[nodeKeyIndex[nodeIndex]];
			int parent = parentNode[nodeIndex];
			float parentCost;
			if (parent >= 0)
				parentCost = nodeCost[parent] + dKey;
			else
				parentCost = 3.0F * dKey + precision;
			// A terminal node is charged the lesser of its bound plus the samples after it and a
			// direct step from its parent to the final point, then twice the final key distance.
			float completePathCost = Math.min(nodeBound[nodeIndex] + precision, parentCost);
			float totalCost = completePathCost + dKey * 2.0F;
			int freq = lexicon.frequencyOf(wordId);
			// For example, frequency 255, total cost 2 and a trace distance of 4 against a 5-key
			// stroke give 1 − 0.4 − 0.09 = 0.51.
			float sc = freq / 255.0F - totalCost * 0.2F - Math.abs(nodeDistance[nodeIndex] - strokeLen) * 0.09F;
			// Scores below a full list's threshold and blocked words are dropped before a
			// candidate is built.
			if ((top.size() < 30 || !(sc <= worst.value)) && !lexicon.isBlocked(wordId))
			{
				float midLen = nodeDistance[nodeIndex];
				offerCandidate(top, worst, new ScoredCandidate(nodeIndex, null, freq, totalCost, sc));
			}
		}
		if (userDictionary != null)
		{
			// Each user word is aligned to the samples by dynamic programming: cur[p] is the cost
			// of its current letter matched at sample p, built on the minimum of the previous
			// letter's costs over samples up to p, so letters keep the order of the path.
			for (Object element : (ArrayList) userDictionary.entries())
			{
				UserWord entry = (UserWord) element;
				String word = entry.key;
				int n = pointCount;
				float[] cur = new float[n];
				float[] prev = new float[n];
				int wordLen = word.length();
				int pos = 0;
				int reach = 0;
				float cost = 0.0F;
				float[] arr = null;
				int lastKey = -1;
				float[] match;
				while (true)
				{
					float minCur = Float.MAX_VALUE;
					if (pos < wordLen)
					{
						char charAt = word.charAt(pos);
						// Apostrophes and hyphens are skipped; a letter with no key, or one whose
						// best cost exceeds reach × 0.45 + 1.2, rejects the word.
						if (charAt == '\'' || charAt == '-')
						{
							++pos;
							continue;
						}
						int keyIdx = keyIndexOf(charAt);
						if (keyIdx >= 0)
						{
							++reach;
							int pointCount2 = pointCount;
							// running minimum over the previous letter's costs
							float prefixMin = Float.MAX_VALUE;
							for (int p = 0; p < pointCount2; ++p)
							{
								float prox = Math.max(0.0F, (float) Math.hypot(keyXs[keyIdx] - pathX[p], keyYs[keyIdx] - pathY[p]) / keySpacing - 0.45F);
								float base;
								if (arr == null)
								{
									// The first letter pays twice its proximity plus 0.25 per
									// skipped leading sample, like a root node.
									base = prox * 2.0F + p * 0.25F;
								}
								else
								{
									base = Math.min(prefixMin, arr[p]);
									prefixMin = base;
								}
								float total = prox + base;
								cur[p] = total;
								if (total < minCur)
									minCur = total;
							}
							if (!(minCur > reach * 0.45F + 1.2F))
							{
								cost = lastKey >= 0 ? (float) Math.hypot(keyXs[keyIdx] - keyXs[lastKey], keyYs[keyIdx] - keyYs[lastKey]) / keySpacing + cost : cost;
								// On the first letter arr is still null, so it borrows the spare
								// buffer; the swap then leaves this letter's costs in arr and a
								// free buffer in cur.
								if (arr == null)
									arr = prev;
								float[] tmp = arr;
								arr = cur;
								cur = tmp;
								lastKey = keyIdx;
								++pos;
								continue;
							}
						}
					}
					else if (arr != null)
					{
						int pointCount3 = pointCount;
						float minExit = Float.MAX_VALUE;
						for (int p = 0; p < pointCount3; ++p)
						{
							// The exit cost charges 0.25 per sample after the one where the last
							// letter matched, mirroring nodeBound plus precision for lexicon
							// nodes.
							minExit = Math.min(minExit, precision - p * 0.25F + arr[p]);
						}
						match = new float[] {keyDistances[lastKey] * 2.0F + minExit, cost};
						break;
					}
					// Reached for an empty word, a word of only apostrophes and hyphens, a keyless
					// letter or a pruned letter.
					match = null;
					break;
				}
				if (match != null)
				{
					// Same score formula as lexicon words, using the aligned cost and the
					// key-to-key length.
					float sImp = entry.frequency / 255.0F - match[0] * 0.2F - Math.abs(match[1] - strokeLen) * 0.09F;
					offerCandidate(top, worst, new ScoredCandidate(-1, entry.word, entry.frequency, match[0], sImp));
				}
			}
		}
		ArrayList turnPoints = new ArrayList();
		int tp = pointCount;
		// A turn is a sample where the direction over two samples before and two after changes by
		// more than 60 degrees (cosine below 0.5); a turn within 0.8 key widths of the last kept
		// one is ignored.
		for (int p = 2; p < tp - 2; ++p)
		{
			float dx1 = pathX[p] - pathX[p - 2];
			float dy1 = pathY[p] - pathY[p - 2];
			float dx2 = pathX[p + 2] - pathX[p];
			float dy2 = pathY[p + 2] - pathY[p];
			float l1 = (float) Math.hypot(dx1, dy1);
			float l2 = (float) Math.hypot(dx2, dy2);
			if (l1 != 0.0F && l2 != 0.0F)
			{
				float cosA = (dx1 * dx2 + dy1 * dy2) / (l2 * l1);
				if (cosA < 0.5F)
				{
					boolean farEnough = turnPoints.isEmpty() || (float) Math.hypot(pathX[p] - ((float[]) ListUtil.lastOf(turnPoints))[0], pathY[p] - ((float[]) ListUtil.lastOf(turnPoints))[1]) > keySpacing * 0.8F;
					if (farEnough)
						turnPoints.add(new float[] {pathX[p], pathY[p]});
				}
			}
		}
		int expectedId = -1;
		if (typedWord != null)
		{
			// The lower-cased typed word is looked up first, then its original spelling;
			// expectedId stays -1 when neither matches.
			String lowerCase = typedWord.toLowerCase(Locale.ROOT);
			String s = lowerCase;
			int idx = lexicon.indexOf(s);
			if (idx < 0)
				expectedId = lexicon.indexOf(typedWord);
			else
				expectedId = idx;
		}
		ArrayList decoded = new ArrayList(CollectionUtil.initialCapacity(top, 10));
		for (Object element : top)
		{
			ScoredCandidate candidate = (ScoredCandidate) element;
			String text = candidate.text;
			int nodeIndex = candidate.index;
			if (text == null)
				text = lexicon.trie.wordAt(nodeWordId[nodeIndex]);
			// count turn points that no key of the word lies near
			int penalty;
			if (turnPoints.isEmpty())
			{
				penalty = 0;
			}
			else
			{
				int[] wordKeys;
				if (nodeIndex >= 0)
				{
					// Depth equals the node chain length, so this fills the word's keys from its
					// last letter back to its first.
					wordKeys = new int[nodeDepth[nodeIndex]];
					int node = nodeIndex;
					int i = 0;
					while (node >= 0)
					{
						wordKeys[i] = nodeKeyIndex[node];
						node = parentNode[node];
						++i;
					}
				}
				else
				{
					// User words have no node, so their keys come from whichever letters map to a
					// key.
					ArrayList list = new ArrayList();
					int i = 0;
					while (i < text.length())
					{
						char c = text.charAt(i);
						int keyIdx = keyIndexOf(c);
						Integer k = keyIdx;
						if (keyIdx < 0)
							k = null;
						if (k != null)
							list.add(k);
						++i;
					}
					wordKeys = ListUtil.toIntArray(list);
				}
				// Each turn lying at least 1.1 key widths from every key of the word costs 0.35 of
				// score.
				penalty = 0;
				for (Object turnElement : turnPoints)
				{
					float[] turn = (float[]) turnElement;
					boolean crossesWord = false;
					for (int key : wordKeys)
					{
						float dist = (float) Math.hypot(keyXs[key] - turn[0], keyYs[key] - turn[1]);
						if (dist / keySpacing < 1.1F)
						{
							crossesWord = true;
							break;
						}
					}
					if (!crossesWord)
						++penalty;
				}
			}
			int recencyScore = 0;
			// Only lexicon words get the pair bonus; a pair score of 255 adds 0.35.
			if (expectedId >= 0 && nodeIndex >= 0)
				recencyScore = lexicon.pairScore(expectedId, nodeWordId[nodeIndex]);
			float priorBonus = recencyScore / 255.0F * 0.35F;
			float adjusted = priorBonus + (candidate.score - penalty * 0.35F);
			int wordIndex = nodeIndex >= 0 ? nodeWordId[nodeIndex] : -1;
			decoded.add(new Candidate(text, wordIndex, adjusted, candidate.cost, 0, candidate.frequency, false, false, 0.0F, 960));
		}
		ArrayList unique = new ArrayList();
		for (Object element : decoded)
		{
			Candidate candidate = (Candidate) element;
			if (userDictionary != null && userDictionary.contains(candidate.text))
				continue;
			unique.add(candidate);
		}
		// After sorting with comparator 16, only the first candidate of each lower-cased text is
		// kept.
		Iterable deduped = ListUtil.sortedCopy(unique, new ByteComparator((byte) 16));
		HashSet seen = new HashSet();
		ArrayList results = new ArrayList();
		for (Object element : deduped)
		{
			Object selected = element;
			String lowerCase = ((Candidate) selected).text.toLowerCase(Locale.ROOT);
			String text = lowerCase;
			if (seen.add(text))
				results.add(selected);
		}
		return ListUtil.firstN(results, Math.min(3, resultCount));
	}

	/**
	 * Tries the lower-cased letter, then that letter with its diacritic removed, and returns -1
	 * when neither has a key.
	 */
	public final int keyIndexOf(char c)
	{
		char lower = Character.toLowerCase(c);
		Integer index = (Integer) keyIndex.get(Character.valueOf(lower));
		if (index != null)
		{
			return index.intValue();
		}
		char stripped = LanguageProfileFactory.removeDiacritic(lower);
		Integer index2 = (Integer) keyIndex.get(Character.valueOf(stripped));
		if (index2 != null)
		{
			return index2.intValue();
		}
		return -1;
	}

	/**
	 * Distances are in key widths minus 0.45, clamped at zero: anything within 0.45 widths of a
	 * centre counts as 0, and a point 1 width away gives 0.55.
	 */
	public final void updateKeyDistances(float x, float y)
	{
		for (int index = 0, length = keyX.length; index < length; ++index)
		{
			float euclid = (float) Math.hypot(keyX[index] - x, keyY[index] - y);
			float normalized = euclid / keySpacing;
			float distance = Math.max(0.0F, normalized - 0.45F);
			keyDistances[index] = distance;
		}
	}

	/**
	 * Appends a trace node for trie position key, growing all parallel arrays together, and
	 * registers it in nodesByKey so addPoint relaxes it whenever that key is active. pointCount is
	 * the sample index where the node was entered, used for its bound.
	 */
	public final void addNode(int key, int parent, int keyIndex, float cost, int pointCount)
	{
		if (nodeCount == nodeKey.length)
		{
			int newSize = nodeKey.length * 2;
			nodeKey = Arrays.copyOf(nodeKey, newSize);
			parentNode = Arrays.copyOf(parentNode, newSize);
			nodeKeyIndex = Arrays.copyOf(nodeKeyIndex, newSize);
			nodeDepth = Arrays.copyOf(nodeDepth, newSize);
			nodeCost = Arrays.copyOf(nodeCost, newSize);
			nodeBound = Arrays.copyOf(nodeBound, newSize);
			nodeDistance = Arrays.copyOf(nodeDistance, newSize);
			nodeReachMask = Arrays.copyOf(nodeReachMask, newSize);
			nodeWordId = Arrays.copyOf(nodeWordId, newSize);
		}
		int newEntry = nodeCount;
		nodeCount = newEntry + 1;
		nodeKey[newEntry] = key;
		parentNode[newEntry] = parent;
		nodeKeyIndex[newEntry] = (byte) keyIndex;
		// Root nodes have depth 1, and nodeDepth is also the chain length used when reading a
		// word's keys back.
		nodeDepth[newEntry] = (short) (parent >= 0 ? nodeDepth[parent] + 1 : 1);
		nodeCost[newEntry] = cost;
		nodeBound[newEntry] = cost - 0.25F * pointCount;

		// key-to-key distance along the word so far
		float startDist;
		if (parent < 0)
		{
			startDist = 0.0F;
		}
		else
		{
			byte parentKey = nodeKeyIndex[parent];
			startDist = (float) Math.hypot(keyX[keyIndex] - keyX[parentKey], keyY[keyIndex] - keyY[parentKey]) / keySpacing + nodeDistance[parent];
		}
		nodeDistance[newEntry] = startDist;
		// keys of the children, looking through apostrophes and hyphens
		long reachedMask = 0L;
		int childBegin = lexicon.trie.childStart(key);
		if (childBegin != 0)
		{
			int childEnd = lexicon.trie.childCount(key);
			for (int c = 0; c < childEnd; c++)
			{
				int childEntry = childBegin + c;
				char letter = lexicon.trie.charOf(childEntry);
				if (letter == '\'' || letter == '-')
				{
					if (!lexicon.trie.isTerminal(childEntry))
					{
						int gBegin = lexicon.trie.childStart(childEntry);
						if (gBegin != 0)
						{
							int gEnd = lexicon.trie.childCount(childEntry);
							for (int g = 0; g < gEnd; g++)
							{
								int grandEntry = gBegin + g;
								char grandLetter = lexicon.trie.charOf(grandEntry);
								int gKi = keyIndexOf(grandLetter);
								if (gKi >= 0)
									reachedMask |= 1L << gKi;
							}
						}
					}
				}
				else
				{
					int ki = keyIndexOf(letter);
					if (ki >= 0)
						reachedMask |= 1L << ki;
				}
			}
		}
		nodeReachMask[newEntry] = reachedMask;
		nodeWordId[newEntry] = lexicon.trie.isTerminal(key) ? lexicon.trie.wordIdOf(key) : -1;
		IntStack list = nodesByKey[keyIndex];
		// The per-key list doubles like the node arrays; 64 entries become 128.
		if (list.size == list.data.length)
		{
			list.data = Arrays.copyOf(list.data, list.size * 2);
		}
		int[] data = list.data;
		int tailIndex = list.size;
		list.size = tailIndex + 1;
		data[tailIndex] = newEntry;
	}
}
