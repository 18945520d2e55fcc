// Stand-in for several small bases and helpers: BreakIterator-like text boundaries, node setter application, packed sizes, system properties.
package unnamed;

import java.util.concurrent.Executor;

/**
 * As a base class: a text-boundary finder (subclasses override the boundaries) and a plain
 * mutable holder. As a grab-bag: node setter helpers for the inlined Layout calls, packed-size
 * conversions and a bounded long system property.
 */
public class BaseInputState {
    public int precedingBoundary(int offset) {
        return offset - 1;
    }

    public int followingBoundary(int offset) {
        return offset + 1;
    }

    public static void set(NodeSetter setter, ComposerImpl composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void applyUpdate(NodeSetter setter, ComposerImpl composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void markHash(ComposerImpl composer) {
        Updater.applyKeyHash(composer);
    }

    /** Marks the end of a node's one-time setup; nothing is deferred here, so nothing to do. */
    public static void endSetup(ComposerImpl composer) {
    }

    public static void invalidateNode(AbstractBinding node) {
        if (node.layoutNode != null) {
            Names.requestRelayout(node.layoutNode);
        }
    }

    /** No layout coordinates exist in the view stand-in; a node's bounds are empty. */
    public static FloatRect nodeBounds(BindingNode node, boolean merged, boolean clip) {
        return FloatRect.ZERO;
    }

    /** IntSize (width << 32 | height) to Size (float bits, same layout). */
    public static long toSize(long intSize) {
        float w = (float) (int) (intSize >> 32);
        float h = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }

    public static long intSizeToSize(long intSize) {
        return toSize(intSize);
    }

    /** A TextUnit: the unit type bits ORed with the value's float bits. */
    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** The 5-bit index of a hash at the given trie shift. */
    public static int indexSegment(int hash, int shift) {
        return (hash >> shift) & 0x1f;
    }

    /** Runs block on the executor (WorkManager's launchOperation); the tracer is not used here. */
    public static void launchTraced(Object tracer, String label, Object executor, Action block) {
        ((Executor) executor).execute(block::invoke);
    }

    public static long longSystemProperty(String name, long defaultValue, long min, long max) {
        String text;
        try {
            text = System.getProperty(name);
        } catch (SecurityException e) {
            text = null;
        }
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
        }
        return value;
    }
}
