// Stand-in for kotlinx.serialization.json's JSON lexer: parses JSON text into a plain tree.
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Parses JSON text into LinkedHashMap (objects, key order kept), ArrayList (arrays), String,
 * BigDecimal (numbers), Boolean and null. Lenient mode also takes unquoted words as strings.
 */
public final class JsonParser {
    private final String text;
    private final boolean lenient;
    private int pos;

    public JsonParser(String text, boolean lenient) {
        this.text = text;
        this.lenient = lenient;
    }

    public Object parseDocument() {
        Object value = parseValue();
        skipSpace();
        if (pos < text.length()) {
            throw error("Expected end of the input");
        }
        return value;
    }

    private SerializationException error(String message) {
        return new SerializationException("Unexpected JSON token at offset " + pos + ": " + message);
    }

    private void skipSpace() {
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t' || c == '\uFEFF') {
                pos++;
            } else {
                return;
            }
        }
    }

    private Object parseValue() {
        skipSpace();
        if (pos >= text.length()) {
            throw error("Unexpected end of the input");
        }
        char c = text.charAt(pos);
        if (c == '{') {
            pos++;
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            skipSpace();
            if (peek() == '}') {
                pos++;
                return map;
            }
            while (true) {
                skipSpace();
                Object key = parseValue();
                if (!(key instanceof String) && !(lenient && key != null)) {
                    throw error("Expected a string key");
                }
                skipSpace();
                expect(':');
                map.put(key.toString(), parseValue());
                skipSpace();
                char next = peek();
                pos++;
                if (next == '}') {
                    return map;
                }
                if (next != ',') {
                    pos--;
                    throw error("Expected ',' or '}'");
                }
            }
        }
        if (c == '[') {
            pos++;
            ArrayList<Object> list = new ArrayList<>();
            skipSpace();
            if (peek() == ']') {
                pos++;
                return list;
            }
            while (true) {
                list.add(parseValue());
                skipSpace();
                char next = peek();
                pos++;
                if (next == ']') {
                    return list;
                }
                if (next != ',') {
                    pos--;
                    throw error("Expected ',' or ']'");
                }
            }
        }
        if (c == '"') {
            return parseString();
        }
        int start = pos;
        while (pos < text.length() && ",:]}\" \n\r\t".indexOf(text.charAt(pos)) < 0) {
            pos++;
        }
        String word = text.substring(start, pos);
        switch (word) {
            case "true":
                return Boolean.TRUE;
            case "false":
                return Boolean.FALSE;
            case "null":
                return null;
            default:
                break;
        }
        try {
            return new BigDecimal(word);
        } catch (NumberFormatException e) {
            if (lenient && !word.isEmpty()) {
                return word;
            }
            pos = start;
            throw error("Unexpected literal '" + word + "'");
        }
    }

    private char peek() {
        if (pos >= text.length()) {
            throw error("Unexpected end of the input");
        }
        return text.charAt(pos);
    }

    private void expect(char c) {
        if (peek() != c) {
            throw error("Expected '" + c + "'");
        }
        pos++;
    }

    private String parseString() {
        pos++;
        StringBuilder sb = new StringBuilder();
        while (true) {
            char c = peek();
            pos++;
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            char e = peek();
            pos++;
            switch (e) {
                case 'n': sb.append('\n'); break;
                case 't': sb.append('\t'); break;
                case 'r': sb.append('\r'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'u':
                    if (pos + 4 > text.length()) {
                        throw error("Bad \\u escape");
                    }
                    sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    pos += 4;
                    break;
                // Any other escaped character is kept as itself in this stub, so "\q" reads as q;
                // kotlinx's lexer fails on an escape it does not know.
                default:
                    sb.append(e);
            }
        }
    }
}
