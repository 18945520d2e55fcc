/*
 * Wraps a single value whose role is fixed by a one-byte tag chosen at construction. Most methods
 * cast value to the type they expect, so each method works only on a holder built with the
 * matching tag or data; a mismatch ends in a ClassCastException. Constructors create the value (a
 * handler, sorted node set, map, region, buffer, arc segment table and so on). The methods then
 * read or update it in place, and runAndWatch may replace it. The class also serves as a popup
 * position provider, emoji loader, profile-install diagnostic and result listener, and builds
 * ranked conversion candidates for a kana reading.
 */
package unnamed

import android.content.Context
import android.graphics.Region
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.PriorityQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock

/**
 * Multi-purpose holder; [tag] selects which role [value] plays.
 */
open class TaggedHolder : PopupPlacement, EmojiLoader, DiagnosticListener, ResultListener {
    /**
     * Fixed at construction; toString and the tag constructor's when both branch on it, and no
     * method changes it.
     */
    val tag: Byte

    /**
     * Set by a constructor and then mutated through casts; only runAndWatch replaces it, when it
     * promotes a manager.
     */
    @JvmField var value: Any?

    constructor(tag: Byte) {
        this.tag = tag
        // Any tag without its own branch here falls through to a NodeProviderBridge built around
        // this holder.
        when (tag.toInt()) {
            7 -> value = Handler.createAsync(Looper.getMainLooper())
            8 -> value = NodeTreeSet(NodeComparators.depthOrder)
            9 -> value = ConcurrentHashMap<Any, Any>(16)
            14 -> value = null
            19 -> {
                val store = ManagedValuesStore()
                value = store
                // A released store is kept as value but not entered. An unreleased one must not
                // already be in a composition; it is then prepared and flagged, so installing it a
                // second time fails the check above.
                if (!store.released) {
                    if (store.inComposition) {
                        RuntimeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.prepare()
                    store.inComposition = true
                }
            }
            20 -> {
                value = CopyOnWriteArrayList<Any?>()
                HashMap<Any, Any>()
            }
            24 -> value = LongSparseMap()
            27 -> value = Region()
            else -> value = NodeProviderBridge(this)
        }
    }

    constructor(data: Any?, tag: Byte) {
        this.tag = tag
        value = data
    }

    // Builds one row of arc segments per interval between consecutive key times.
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) {
        // times and points must hold the same number of key frames, one more than the number of
        // intervals, and modes needs an entry for each interval. Each row covers one interval,
        // with one ArcSegment per coordinate pair.
        tag = 2
        val count = times.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(count)
        var arcMode = 1
        var mode = 1
        var index = 0
        while (index < count) {
            // Codes outside 0..5 keep the mode left by the previous interval.
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    arcMode = 1
                    mode = arcMode
                }
                2 -> {
                    arcMode = 2
                    mode = arcMode
                }
                3 -> {
                    // alternates between the two arc directions
                    arcMode = if (arcMode != 1) 1 else 2
                    // Example: modes 3, 3, 3 start from arcMode 1 and give modes 2, 1, 2; a 1 or 2
                    // between them resets the alternation.
                    mode = arcMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = points[index]
            val nextIndex = index + 1
            val end = points[nextIndex]
            val startTime = times[index]
            val endTime = times[nextIndex]
            // pairCount rounds half the array length up, e.g. 4 values give 2 pairs: (start[0],
            // start[1]) to (end[0], end[1]) and (start[2], start[3]) to (end[2], end[3]).
            val pairCount = start.size / 2 + start.size % 2
            val row = arrayOfNulls<ArcSegment>(pairCount)
            for (pair in 0 until pairCount) {
                val x = pair * 2
                val y = x + 1
                row[pair] = ArcSegment(mode, startTime, endTime, start[x], start[y], end[x], end[y])
            }
            segments[index] = row
            index = nextIndex
        }
        value = segments
    }

    constructor(tag: Byte, marker: Boolean) {
        this.tag = tag
        value = null
    }

    constructor(longArray: LongArray?) {
        // Stores a LongBuffer holding a copy of longArray, or an empty buffer when it is null.
        tag = 29
        val list: LongBuffer
        if (longArray != null) {
            val elements = longArray.copyOf(longArray.size)
            list = LongBuffer(elements.size)
            // Insertion happens at the current size, which is 0 for a fresh buffer, so the
            // elements are appended.
            val index = list.size
            if (index < 0) {
                ExceptionHelpers.throwIndexOutOfBounds("")
            }
            if (elements.size != 0) {
                val needed = elements.size + index
                var content = list.content
                if (content.size < needed) {
                    // Grows to the larger of what is needed and 1.5 times the old capacity, e.g.
                    // capacity 10 with 12 needed gives 15.
                    content = content.copyOf(Math.max(needed, content.size * 3 / 2))
                    list.content = content
                }
                val size = list.size
                // The tail move only matters when inserting before existing elements; it shifts
                // them right by the inserted count.
                if (index != size) {
                    content.copyInto(content, elements.size + index, index, size)
                }
                elements.copyInto(content, index, 0, elements.size)
                list.size += elements.size
            }
        } else {
            list = LongBuffer()
        }
        value = list
    }

    constructor(context: Context) {
        this.tag = 12
        // Keeps the application context rather than the given one, so the holder does not retain a
        // shorter-lived context.
        this.value = context.getApplicationContext()
    }

    constructor(size: Int) {
        tag = 22
        // The zero-filled int array of the given size is wrapped as the value.
        value = ContainerHelpers.wrapInts(IntArray(size))
    }

    /**
     * The source center packs float bits with x in the high 32 bits and y in the low 32, and is
     * unpacked that way before being passed to show.
     */
    fun update(zoom: Float, sourceCenter: Long, magnifierCenter: Long) {
        (value as Magnifier).show(
            Float.fromBits((sourceCenter shr 32).toInt()),
            Float.fromBits((sourceCenter and 0xffffffffL).toInt())
        )
    }

    override fun calculatePosition(anchorBounds: Frame, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long {
        // value must be a function returning a PackedOffset; its x (high 32 bits) and y (low 32
        // bits) shift the anchor's top-left corner before placement.
        val offset = ((value as () -> Any?)() as PackedOffset).packedValue
        // Horizontal placement depends on the layout direction; vertical placement always passes
        // true.
        val x = PopupMath.place(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == LayoutDirection.Ltr
        )
        val y = PopupMath.place(
            anchorBounds.top + (offset and 0xffffffffL).toInt(),
            (popupContentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        )
        // Packs x into the high 32 bits and y into the low 32, e.g. x 10 and y 20 give (10 shl 32)
        // or 20. Masking y keeps a negative y from filling the high bits with ones.
        return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    override fun load(callback: EmojiLoaderCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        val queue = LinkedBlockingDeque<Runnable>()
        val unit = TimeUnit.SECONDS
        // At most one worker and no core threads. Because core timeout is allowed, the thread ends
        // after 15 idle seconds. The executor is passed into the task along with the callback.
        val executor = ThreadPoolExecutor(0, 1, 15L, unit, queue, threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(BackgroundTask(this, callback, executor, 3.toByte()))
    }

    /**
     * value must be the NodeTreeSet ordered by NodeComparators.depthOrder, as built for tag 8;
     * unattached nodes are rejected before insertion.
     */
    fun add(node: Names) {
        if (!node.isAttached()) {
            LayoutErrors.fail("DepthSortedSet.add called on an unattached node")
        }
        (value as NodeTreeSet).add(node)
    }

    open fun addExtraDataToNodeInfo(virtualViewId: Int, info: NodeInfo, extraDataKey: String, arguments: Bundle?) {}

    /**
     * Builds an ordered, duplicate-free candidate list for a kana reading; a missing dictionary
     * gives an empty list. The LinkedHashSet keeps first-insertion order, so earlier sources win:
     * learned words, then up to five lattice conversions, then predictions, then the reading
     * itself. This is trimmed to 14 before user words and width variants are inserted or appended.
     */
    @Suppress("UNCHECKED_CAST")
    fun candidates(reading: String): List<String> {
        val engine = value as JapaneseInput
        val dictionary = engine.dictionary ?: return emptyList()
        val data = dictionary.data
        val startTime = System.nanoTime()
        val results = LinkedHashSet<String>()
        val history = engine.history

        // the two most often chosen words for this reading come first
        val counts = history.counts[reading]
        // Ties in count keep the map's own iteration order, since the sort is stable.
        val learned: List<String> = counts?.entries
            ?.sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value })
            ?.take(2)
            ?.map { it.key }
            ?: emptyList()
        results.addAll(learned)

        // best-first search backwards through the lattice
        val conversions: List<Candidate> = if (reading.length != 0) {
            val lattice = dictionary.buildLattice(reading)
            val nodesByEnd = lattice.nodesByEnd as Array<ArrayList<LatticeNode>>
            dictionary.computeBestCosts(lattice)
            // Paths are polled by lowest estimate: the cost accumulated from the right end, plus
            // the node's bestCost from computeBestCosts, minus the node's own cost, which the
            // accumulated cost already contains.
            val queue = PriorityQueue<SearchPath>(compareBy<SearchPath> { it.estimate })
            // Seeds the search with every node ending at the end of the reading, each charged its
            // connection cost to id 0 on the right.
            for (node in nodesByEnd[lattice.end]) {
                val nodeCost = node.cost
                val cost = data.connectionCost(node.rightId, 0) + nodeCost
                queue.add(SearchPath(node, null, cost, node.bestCost + cost - nodeCost))
            }
            val found = LinkedHashMap<String, Candidate>()
            var steps = 0
            // Stops after five distinct texts or 4000 polls, whichever comes first, so a large
            // lattice cannot run unbounded.
            while (!queue.isEmpty() && found.size < 5) {
                if (steps++ >= 4000) {
                    break
                }
                val current = queue.poll()
                val node = current.node
                val costSoFar = current.cost
                val start = node.start
                val leftId = node.leftId
                // A node starting at position 0 completes a path, and the connection cost from id
                // 0 is added to give its total.
                if (start == 0) {
                    val total = data.connectionCost(0, leftId) + costSoFar
                    val builder = StringBuilder()
                    // The search runs right to left, so current is the leftmost node; following
                    // the previous links appends words in left-to-right order.
                    var link: SearchPath? = current
                    while (link != null) {
                        val linkNode = link.node
                        val wordId = linkNode.wordId
                        builder.append(if (wordId >= 0) data.words.surfaceOf(wordId) else linkNode.surface)
                        link = link.previous
                    }
                    val text = builder.toString()
                    // Only the first path found for a given text is kept; later paths with the
                    // same text are dropped.
                    if (!found.containsKey(text)) {
                        found[text] = Candidate(text, total, CandidateKind.CONVERSION)
                    }
                } else {
                    // Otherwise extends the path leftwards with every node ending where this one
                    // starts, charging the connection between the two and that node's cost.
                    for (next in nodesByEnd[start]) {
                        val cost = data.connectionCost(next.rightId, leftId) + costSoFar
                        val nextCost = next.cost
                        val withWord = cost + nextCost
                        queue.add(SearchPath(next, current, withWord, next.bestCost + withWord - nextCost))
                    }
                }
            }
            found.values.toList()
        } else {
            emptyList()
        }
        for (candidate in conversions) {
            results.add(candidate.text)
        }

        // Readings of up to three characters get eight predictions; longer ones get four.
        val limit = if (reading.length <= 3) 8 else 4
        val predictions: List<Candidate> = if (reading.length != 0) {
            val trie = data.trie
            // Walks the trie from state 1 one character at a time; state 0 means no entry has this
            // prefix, and then no predictions follow.
            var state = 1
            for (ch in reading) {
                state = trie.next(state, ch)
                if (state == 0) {
                    break
                }
            }
            if (state != 0) {
                // The queue yields the largest cost first. After collection it is re-sorted by
                // ascending cost, duplicates by surface text are dropped, and the list is cut at
                // limit.
                val queue = PriorityQueue<Pair<Int, Int>>(compareByDescending<Pair<Int, Int>> { it.first })
                Dictionary.collectPredictions(PredictionCursor(), dictionary, queue, limit, state, 0)
                val found = LinkedHashMap<String, Candidate>()
                for (entry in queue.sortedWith(compareBy<Pair<Int, Int>> { it.first })) {
                    val cost = entry.first
                    val wordId = entry.second
                    val text = data.words.surfaceOf(wordId)
                    if (!found.containsKey(text)) {
                        found[text] = Candidate(text, cost, CandidateKind.PREDICTION)
                    }
                    if (found.size >= limit) {
                        break
                    }
                }
                found.values.toList()
            } else {
                emptyList()
            }
        } else {
            emptyList()
        }
        for (candidate in predictions) {
            results.add(candidate.text)
        }
        // Adding the reading last keeps it in the list even when every other source is empty.
        results.add(reading)
        Log.d("JaEngine", "candidates(" + reading.length + " kana): " + (System.nanoTime() - startTime) / 1000000L + " ms")

        // Trims to 14 before user words and width variants are added, so the final list can grow
        // beyond 14.
        val list = ArrayList<String>(results.take(14))
        val userDictionary = engine.userDictionary
        if (userDictionary != null) {
            // Only user words not already listed are considered.
            val words = userDictionary.entries[reading] ?: emptyList()
            val extra = ArrayList<String>()
            for (word in words) {
                if (!list.contains(word)) {
                    extra.add(word)
                }
            }
            // readings with real letters get fewer user words, placed lower
            if (reading.any { it != '\u30fc' && it != '\u301c' && Character.isLetterOrDigit(it) }) {
                // Example: with 14 listed and 6 extra words, the first 4 go in at index 3, giving
                // 18 entries; a list of 2 would take them at index 2.
                list.addAll(Math.min(3, list.size), extra.take(4))
            } else {
                // Readings without such a character take up to 12 user words right after the first
                // entry.
                list.addAll(Math.min(1, list.size), extra.take(12))
            }
        }

        // Katakana goes third, or at the end of a shorter list, when it differs from the reading
        // and is not already listed.
        val katakana = KanaConverter.toKatakana(reading)
        if (katakana != reading && !list.contains(katakana)) {
            list.add(Math.min(2, list.size), katakana)
        }

        // half-width katakana form
        val halfWidth = StringBuilder()
        val source = KanaConverter.toKatakana(reading)
        for (ch in source) {
            val code = ch.code
            if (12449 <= code && code < 12533) {
                // Characters from 12449 up to but not including 12533 index both tables by their
                // offset, e.g. 12449 gives index 0 and 12532 gives 83. The second table decides
                // whether a mark follows the base character.
                val index = code - 12449
                halfWidth.append(
                    "\uff67\uff71\uff68\uff72\uff69\uff73\uff6a\uff74\uff6b\uff75\uff76\uff76\uff77\uff77\uff78\uff78\uff79\uff79\uff7a\uff7a\uff7b\uff7b\uff7c\uff7c\uff7d\uff7d\uff7e\uff7e\uff7f\uff7f\uff80\uff80\uff81\uff81\uff6f\uff82\uff82\uff83\uff83\uff84\uff84\uff85\uff86\uff87\uff88\uff89\uff8a\uff8a\uff8a\uff8b\uff8b\uff8b\uff8c\uff8c\uff8c\uff8d\uff8d\uff8d\uff8e\uff8e\uff8e\uff8f\uff90\uff91\uff92\uff93\uff6c\uff94\uff6d\uff95\uff6e\uff96\uff97\uff98\uff99\uff9a\uff9b\uff9c\uff9c\uff72\uff74\uff66\uff9d\uff73"
                        [index]
                )
                // 1 = voiced mark, 2 = semi-voiced mark
                when ("000000000001010101010101010101010100101010000001201201201201200000000000000000000001"[index]) {
                    '1' -> halfWidth.append('\uff9e')
                    '2' -> halfWidth.append('\uff9f')
                }
            } else if (code == 12540) {
                halfWidth.append('\uff70')
            } else if (code == 12289) {
                halfWidth.append('\uff64')
            } else if (code == 12290) {
                halfWidth.append('\uff61')
            } else if (code == 12300) {
                halfWidth.append('\uff62')
            } else if (code == 12301) {
                halfWidth.append('\uff63')
            } else if (code == 12539) {
                halfWidth.append('\uff65')
            } else {
                // Characters not matched above are copied unchanged.
                halfWidth.append(ch)
            }
        }
        val halfWidthText = halfWidth.toString()
        // The half-width form is appended at the end only when conversion changed something and it
        // is not already listed.
        if (halfWidthText != reading && !list.contains(halfWidthText)) {
            list.add(halfWidthText)
        }

        // full-width form when the reading holds printable ASCII
        if (reading.any { it >= '!' && it < '\u007f' }) {
            val fullWidth = StringBuilder()
            for (ch in reading) {
                var converted = ch
                if ('!' <= converted && converted < '\u007f') {
                    converted += 65248
                } else if (converted == ' ') {
                    converted = '\u3000'
                }
                fullWidth.append(converted)
            }
            val fullWidthText = fullWidth.toString()
            if (!list.contains(fullWidthText)) {
                list.add(fullWidthText)
            }
        }
        return list
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    suspend fun collect(collector: FlowCollector): Nothing {
        // value must be a HotFlow; the cast to Nothing treats its collect as never returning
        // normally.
        return (value as HotFlow).collect(collector) as Nothing
    }

    override fun onResult(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 log at error level with data as the Throwable. Every other code logs at
        // debug level, including codes such as 9 that map to an empty message.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // value must be a ProfileInstallReceiver; the result code is set after logging,
            // whatever the code.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (value as ProfileInstallReceiver).setResultCode(code)
    }

    open fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun requireValue() {
        value as Anchor
    }

    /**
     * value must be a Parcel, as with writeFloat and writeTextUnit.
     */
    fun writeByte(byte: Byte) {
        (value as Parcel).writeByte(byte)
    }

    fun writeFloat(float: Float) {
        (value as Parcel).writeFloat(float)
    }

    // 0 = unspecified, 1 = sp, 2 = em; the value follows unless unspecified
    fun writeTextUnit(size: Long) {
        // The two type constants are 1 shl 32 and 2 shl 32, matching codes 1 and 2. One code byte
        // is always written, and the float follows only when the type is not unspecified.
        val type = TextUnit.typeOf(size)
        val unspecified = UnitType.equalsType(type, 0L)
        var code = 0
        if (!unspecified) {
            if (UnitType.equalsType(type, 4294967296L)) {
                code = 1
            } else if (UnitType.equalsType(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (!UnitType.equalsType(TextUnit.typeOf(size), 0L)) {
            writeFloat(TextUnit.valueOf(size))
        }
    }

    open fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    fun fontLoadState(): State {
        val registry = EmojiRegistry.get()
        // State 1 returns a constant true without taking the lock or registering a callback.
        if (registry.loadState() == 1) {
            return ConstantState(true)
        }
        val loaded = MutableStates.mutableStateOf(java.lang.Boolean.FALSE)
        val callback = EmojiLoadedCallback(loaded, this)
        (registry.lock as ReadWriteLock).writeLock().lock()
        try {
            if (registry.state.toInt() != 1 && registry.state.toInt() != 2) {
                registry.callbacks.add(callback)
            } else {
                val handler = registry.mainHandler
                val state = registry.state
                val list = Arrays.asList(callback)
                // When the state is 1 or 2, the callback is posted to the main handler with that
                // state instead of being stored.
                handler.post(EmojiCallbackDispatcher(list, state, null))
            }
        } finally {
            (registry.lock as ReadWriteLock).writeLock().unlock()
        }
        return loaded
    }

    /**
     * Packs the magnifier's width into the high 32 bits and its height into the low 32.
     */
    val bytesTotal: Long
        get() {
            val magnifier = value as Magnifier
            return (magnifier.getWidth().toLong() shl 32) or (magnifier.getHeight().toLong() and 0xffffffffL)
        }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        // Shrinks the drawing size by the insets on each axis and moves the origin by left and
        // top, e.g. 100 by 50 with insets 10, 5, 10, 5 gives 80 by 40 drawn from (10, 5).
        val context = value as DrawingContext
        val transform = context.transform()
        val width = Float.fromBits((context.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((context.size() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // A negative result on either axis fails; NaN fails as well because the test is written as
        // not greater-or-equal.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            GeometryErrors.fail("Width and height must be greater than or equal to zero")
        }
        context.setSize(newSize)
        transform.translate(left, top)
    }

    fun learn(reading: String, word: String) {
        val engine = value as JapaneseInput
        // When learning is disabled nothing changes, not even the dirty flag.
        if (engine.learningEnabled) {
            val history = engine.history
            val counts = history.counts
            var entry = counts[reading]
            if (entry == null) {
                entry = HashMap()
                counts[reading] = entry
            }
            val words = entry
            val count = words[word]
            // A new word starts at 1, and each call adds one.
            words[word] = (count ?: 0) + 1
            history.dirty = true
            // drop the oldest readings once the history grows too large
            if (counts.size > 3000) {
                // Above 3000 readings, the first size minus 2250 keys in the map's iteration order
                // are removed, e.g. 3001 readings lose 751 and 2250 remain. take copies the keys
                // first, so removing entries does not disturb the iteration.
                val keys = counts.keys
                val iterator = keys.take(counts.size - 2250).iterator()
                while (iterator.hasNext()) {
                    counts.remove(iterator.next())
                }
            }
        }
    }

    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun produce(event: PointerEvent, calculator: PositionCalculator): PointerEventBatch {
        // value holds per-pointer state from the previous event, keyed by pointer id. Each call
        // reads and then updates it, so events must arrive in order.
        val previous = value as LongSparseMap
        val pointers = event.pointers
        val changes = LongSparseMap(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val data = pointers[index]
            val id = data.id
            val slot = CommonUtils.binarySearch(previous.keys, previous.size, id)
            var found: Any? = if (slot < 0) null else previous.values[slot]
            // A slot holding the DELETED marker is treated as absent.
            if (found === ContainerHelpers.DELETED) {
                found = null
            }
            val previousData = found as PreviousPointerData?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored state reports its own time and position as previous and is
            // treated as not down before.
            if (previousData == null) {
                previousTime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousTime = previousData.uptime
                previousDown = previousData.down
                // The stored position is in screen coordinates and is converted to local ones with
                // the current calculator.
                previousPosition = calculator.screenToLocal(previousData.positionOnScreen)
            }
            val pointerId = data.id
            changes.put(
                pointerId,
                PointerChange(
                    pointerId, data.uptime, data.position, data.down, data.pressure,
                    previousTime, previousPosition, previousDown, data.type, data.historical,
                    data.scrollDelta, data.originalEventPosition, data.scaleFactor, data.panOffset
                )
            )
            val down = data.down
            // Only pointers that are still down keep state. A lifted pointer is removed, so its
            // next appearance is treated as new.
            if (down) {
                previous.put(id, PreviousPointerData(data.uptime, data.positionOnScreen, down))
            } else {
                previous.remove(id)
            }
        }
        return PointerEventBatch(changes, event)
    }

    override fun toString(): String {
        return when (tag.toInt()) {
            // Tag 8 prints the node set; every other tag uses the default object string.
            8 -> (value as NodeTreeSet).toString()
            else -> super.toString()
        }
    }

    fun remove(node: Names): Boolean {
        // Same attachment precondition as add.
        if (!node.isAttached()) {
            LayoutErrors.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (value as NodeTreeSet).remove(node)
    }

    fun runAndWatch(channel: ChannelKey, block: () -> Any?): Any? {
        // A null value means the manager was disposed.
        if (value as SubscriptionManager? == null) {
            RuntimeChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = value as SubscriptionManager?
        if (manager is SingleChannelManager) {
            val current = manager.channel
            // A manager holding one channel is promoted only when asked to watch a different
            // channel; the same channel or no channel keeps it as is.
            if (current != null && !current.equals(channel)) {
                // a second channel appeared: move every subscription to a multi-channel manager
                val promoted = MultiChannelManager()
                val previousChannel = manager.channel
                if (previousChannel == null) {
                    RuntimeChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val set = manager.subscriptions
                val list = promoted.subscriptions
                if (set == null) {
                    // Without a set, the manager holds exactly one subscription, which is carried
                    // over with the old channel.
                    val single = manager.subscription!!
                    list.add(ChannelSubscription(single, previousChannel))
                } else {
                    val elements = set.elements
                    val metadata = set.metadata
                    // metadata packs eight control bytes per long, one per slot; last is the index
                    // of the final group scanned.
                    val last = metadata.size - 2
                    if (last >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // A group is skipped when every control byte has its high bit set and
                            // its low bit clear. Otherwise it is scanned byte by byte, and a byte
                            // below 128 marks a filled slot.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Groups before the last scan 8 slots and the last scans 7: (group
                                // - last).inv() ushr 31 is 1 only when group equals last, giving 8
                                // - 1 = 7.
                                val count = 8 - ((group - last).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        list.add(ChannelSubscription(element, previousChannel))
                                    }
                                    word = word shr 8
                                }
                                // A count below 8 means the last group was just scanned.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == last) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The new manager is committed and the old one disposed before the new one
                // replaces value, so later calls see only the multi-channel manager.
                promoted.commit()
                manager.dispose()
                value = promoted
            }
        }
        val active = value as SubscriptionManager
        val observer = active.observerFor(channel)
        // Runs block inside a nested snapshot whose reads go to the channel's observer. The
        // previous snapshot is restored, and the nested one disposed, even when block throws.
        val snapshot = SnapshotGlobals.currentSnapshot().takeNestedSnapshot(observer)
        active.startWatching(channel)
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                block()
            } finally {
                SnapshotGlobals.setCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        active.finishWatching()
        return result
    }

    /**
     * Scales about the pivot: moves the origin there, scales, then moves back. pivot packs float
     * bits with x in the high 32 bits and y in the low 32.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (value as DrawingContext).transform()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        transform.translate(pivotX, Float.fromBits(pivotYBits))
        transform.scale(scaleX, scaleY)
        transform.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * value must be the Region made for tag 27.
     */
    fun setBounds(bounds: Frame) {
        (value as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    fun translate(left: Float, top: Float) {
        (value as DrawingContext).transform().translate(left, top)
    }

    companion object {
        @JvmStatic
        fun schedulePrefetch(holder: TaggedHolder, index: Int): PrefetchHandle {
            // holder.value must be a PrefetchStateOwner.
            val owner = holder.value as PrefetchStateOwner
            // read the layout info without registering a snapshot read
            val snapshot = Snapshots.currentOrNull()
            // The current snapshot's read observer is saved so it can be restored after the
            // non-observable read.
            val observer = if (snapshot != null) snapshot.readObserver() else null
            val previous = Snapshots.makeCurrentNonObservable(snapshot)
            val layoutInfo = try {
                owner.layoutInfoState.value as LayoutInfo
            } finally {
                Snapshots.restoreNonObservable(snapshot, previous, observer)
            }
            val prefetchState = owner.prefetchState
            val constraints = layoutInfo.constraints
            val urgent = owner.urgent
            val task = PrefetchItemProvider(index, layoutInfo)
            val host = prefetchState.host
            // Without a host, nothing is scheduled and the shared empty handle is returned.
            if (host != null) {
                val drawingContext = prefetchState.drawingContext
                val scheduler = host.scheduler as PrefetchScheduler
                val isAndroidScheduler = scheduler is AndroidPrefetchScheduler
                val handle = ScheduledPrefetch(host, index, drawingContext, task)
                handle.constraints = PackedConstraints(constraints)
                if (isAndroidScheduler) {
                    // Urgent requests are queued with priority 1 and others with 0. The scheduler
                    // is posted to its view only when no frame is scheduled yet, so repeated
                    // requests share one post.
                    if (urgent) {
                        val androidScheduler = scheduler as AndroidPrefetchScheduler
                        androidScheduler.requests.add(PrefetchQueueItem(1, handle))
                        if (!androidScheduler.frameScheduled) {
                            androidScheduler.frameScheduled = true
                            androidScheduler.view.post(androidScheduler)
                        }
                    } else {
                        val androidScheduler = scheduler as AndroidPrefetchScheduler
                        androidScheduler.requests.add(PrefetchQueueItem(0, handle))
                        if (!androidScheduler.frameScheduled) {
                            androidScheduler.frameScheduled = true
                            androidScheduler.view.post(androidScheduler)
                        }
                    }
                } else {
                    // Other schedulers receive the handle directly.
                    scheduler.schedule(handle)
                }
                CommonUtils.traceValue("compose:lazy:schedule_prefetch:index", index)
                return handle
            }
            return SharedInstances.emptyPrefetchHandle
        }
    }
}
