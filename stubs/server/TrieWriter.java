package server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Encodes keys with ids as the app's TrieView reads them (little endian): int32 nodeCount,
 * int32 wordCount, int32 depth; 16-byte node records {int32 firstChild, int32 parent, int32 wordId
 * (-1 if none), uint16 char, uint16 childCount}, node 0 unused, node 1 the root, each node's
 * children contiguous and sorted by char (breadth-first numbering); then int32 nodeOfWord[wordCount].
 */
public final class TrieWriter {
    private static final class Node {
        final TreeMap<Character, Node> children = new TreeMap<>();
        final char ch;
        Node parent;
        int wordId = -1;
        int index;

        Node(char ch, Node parent) {
            this.ch = ch;
            this.parent = parent;
        }
    }

    private final Node root = new Node('\0', null);
    private int wordCount;
    private int longestKey;

    /** Adds key with id (ids must be 0..wordCount-1 once all keys are in). */
    public TrieWriter put(String key, int id) {
        if (key.isEmpty()) {
            throw new IllegalArgumentException("empty key");
        }
        Node node = root;
        for (char c : key.toCharArray()) {
            Node parent = node;
            node = node.children.computeIfAbsent(c, k -> new Node(k, parent));
        }
        if (node.wordId >= 0 && node.wordId != id) {
            throw new IllegalArgumentException("key " + key + " has two ids");
        }
        node.wordId = id;
        wordCount = Math.max(wordCount, id + 1);
        longestKey = Math.max(longestKey, key.length());
        return this;
    }

    /** The section, with depth = the longest key. */
    public byte[] toBytes() {
        return toBytes(longestKey);
    }

    /** The section with the given depth field (the ja reading trie stores its row width there). */
    public byte[] toBytes(int depth) {
        ArrayList<Node> order = new ArrayList<>();
        order.add(null);
        order.add(root);
        root.index = 1;
        ArrayDeque<Node> queue = new ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            Node node = queue.poll();
            for (Node child : node.children.values()) {
                child.index = order.size();
                order.add(child);
                queue.add(child);
            }
        }
        int[] nodeOfWord = new int[wordCount];
        Bytes out = new Bytes().putInt(order.size()).putInt(wordCount).putInt(depth);
        out.putInt(0).putInt(0).putInt(-1).putShort(0).putShort(0);
        for (int i = 1; i < order.size(); i++) {
            Node node = order.get(i);
            int first = node.children.isEmpty() ? 0 : node.children.firstEntry().getValue().index;
            out.putInt(first).putInt(node.parent == null ? 0 : node.parent.index).putInt(node.wordId)
                    .putShort(node.ch).putShort(node.children.size());
            if (node.wordId >= 0) {
                nodeOfWord[node.wordId] = i;
            }
        }
        for (int n : nodeOfWord) {
            out.putInt(n);
        }
        return out.toByteArray();
    }

    public static byte[] of(Map<String, Integer> keys) {
        TrieWriter writer = new TrieWriter();
        keys.forEach(writer::put);
        return writer.toBytes();
    }
}
