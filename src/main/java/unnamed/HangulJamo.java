package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class HangulJamo {
    public static final Map vowelCompounds;
    public static final Map consonantCompounds;
    public static final LinkedHashMap vowelDecomposition;
    public static final LinkedHashMap consonantDecomposition;

    static {
        JamoPair jamoPair = new JamoPair(Character.valueOf((char) 12631), Character.valueOf((char) 12623));
        Character c = Character.valueOf((char) 12632);
        JamoPair jamoPair2 = new JamoPair(jamoPair, c);
        JamoPair jamoPair3 = new JamoPair(Character.valueOf((char) 12631), Character.valueOf((char) 12624));
        Character c2 = Character.valueOf((char) 12633);
        JamoPair jamoPair4 = new JamoPair(jamoPair3, c2);
        JamoPair jamoPair5 = new JamoPair(Character.valueOf((char) 12631), Character.valueOf((char) 12643));
        Character c3 = Character.valueOf((char) 12634);
        JamoPair jamoPair6 = new JamoPair(jamoPair5, c3);
        JamoPair jamoPair7 = new JamoPair(Character.valueOf((char) 12636), Character.valueOf((char) 12627));
        Character c4 = Character.valueOf((char) 12637);
        JamoPair jamoPair8 = new JamoPair(jamoPair7, c4);
        JamoPair jamoPair9 = new JamoPair(Character.valueOf((char) 12636), Character.valueOf((char) 12628));
        Character c5 = Character.valueOf((char) 12638);
        JamoPair jamoPair10 = new JamoPair(jamoPair9, c5);
        JamoPair jamoPair11 = new JamoPair(Character.valueOf((char) 12636), Character.valueOf((char) 12643));
        Character c6 = Character.valueOf((char) 12639);
        JamoPair jamoPair12 = new JamoPair(jamoPair11, c6);
        JamoPair jamoPair13 = new JamoPair(Character.valueOf((char) 12641), Character.valueOf((char) 12643));
        Character c7 = Character.valueOf((char) 12642);
        JamoPair jamoPair14 = new JamoPair(jamoPair13, c7);

        var array = new JamoPair[]{jamoPair2, jamoPair4, jamoPair6, jamoPair8, jamoPair10, jamoPair12, jamoPair14};
        vowelCompounds = MapUtils.mapOf(array);

        JamoPair jamoPair18 = new JamoPair(Character.valueOf((char) 12593), Character.valueOf((char) 12613));
        Character c15 = Character.valueOf((char) 12595);
        JamoPair jamoPair19 = new JamoPair(jamoPair18, c15);
        JamoPair jamoPair20 = new JamoPair(Character.valueOf((char) 12596), Character.valueOf((char) 12616));
        Character c16 = Character.valueOf((char) 12597);
        JamoPair jamoPair21 = new JamoPair(jamoPair20, c16);
        JamoPair jamoPair22 = new JamoPair(Character.valueOf((char) 12596), Character.valueOf((char) 12622));
        Character c17 = Character.valueOf((char) 12598);
        JamoPair jamoPair23 = new JamoPair(jamoPair22, c17);
        JamoPair jamoPair24 = new JamoPair(Character.valueOf((char) 12601), Character.valueOf((char) 12593));
        Character c18 = Character.valueOf((char) 12602);
        JamoPair jamoPair25 = new JamoPair(jamoPair24, c18);
        JamoPair jamoPair26 = new JamoPair(Character.valueOf((char) 12601), Character.valueOf((char) 12609));
        Character c19 = Character.valueOf((char) 12603);
        JamoPair jamoPair27 = new JamoPair(jamoPair26, c19);
        JamoPair jamoPair28 = new JamoPair(Character.valueOf((char) 12601), Character.valueOf((char) 12610));
        Character c20 = Character.valueOf((char) 12604);
        JamoPair jamoPair29 = new JamoPair(jamoPair28, c20);
        JamoPair jamoPair30 = new JamoPair(Character.valueOf((char) 12601), Character.valueOf((char) 12613));
        Character c21 = Character.valueOf((char) 12605);
        JamoPair jamoPair31 = new JamoPair(jamoPair30, c21);
        JamoPair jamoPair32 = new JamoPair(Character.valueOf((char) 12601), Character.valueOf((char) 12620));
        Character c22 = Character.valueOf((char) 12606);
        JamoPair jamoPair33 = new JamoPair(jamoPair32, c22);
        JamoPair jamoPair34 = new JamoPair(Character.valueOf((char) 12601), Character.valueOf((char) 12621));
        Character c23 = Character.valueOf((char) 12607);
        JamoPair jamoPair35 = new JamoPair(jamoPair34, c23);
        JamoPair jamoPair36 = new JamoPair(Character.valueOf((char) 12601), Character.valueOf((char) 12622));
        Character c24 = Character.valueOf((char) 12608);
        JamoPair jamoPair37 = new JamoPair(jamoPair36, c24);
        JamoPair jamoPair40 = new JamoPair(Character.valueOf((char) 12610), Character.valueOf((char) 12613));
        Character c26 = Character.valueOf((char) 12612);
        JamoPair jamoPair41 = new JamoPair(jamoPair40, c26);

        var array2 = new JamoPair[]{jamoPair19, jamoPair21, jamoPair23, jamoPair25, jamoPair27, jamoPair29, jamoPair31, jamoPair33, jamoPair35, jamoPair37, jamoPair41};
        Map mapOf = MapUtils.mapOf(array2);
        consonantCompounds = mapOf;

        int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(vowelCompounds.entrySet(), 10));
        LinkedHashMap<Character, JamoPair> compoundToChar = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry m : (Iterable<Map.Entry>) vowelCompounds.entrySet()) {
            JamoPair pair = (JamoPair) m.getKey();
            Character character = (Character) m.getValue();

            character.getClass();
            compoundToChar.put(character, pair);
        }
        vowelDecomposition = compoundToChar;
        int capacity2 = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(mapOf.entrySet(), 10));
        LinkedHashMap<Character, JamoPair> compoundToChar2 = new LinkedHashMap(capacity2 >= 16 ? capacity2 : 16);
        for (Map.Entry m : (Iterable<Map.Entry>) mapOf.entrySet()) {
            JamoPair pair = (JamoPair) m.getKey();
            Character character = (Character) m.getValue();

            character.getClass();
            compoundToChar2.put(character, pair);
        }
        consonantDecomposition = compoundToChar2;
    }

    public static String encodeJamo(String str) {
        str.getClass();
        JamoComposer composer = new JamoComposer();
        StringBuilder s = new StringBuilder();

        for (int i = 0; i < str.length(); i++) {
            String first = composer.pushString(String.valueOf(str.charAt(i))).text;
            s.append(first);
        }
        String first = composer.flush().text;
        s.append(first);

        String text = s.toString();
        return text;
    }

    public static String decomposeSyllables(String str) {
        str.getClass();
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        int index = 0;
        while (index < length) {
            char charAt = str.charAt(index);
            if ('\uac00' <= charAt && charAt < '\ud7a4') {
                TripleValue decomposeSyllable = decomposeSyllable(charAt);
                Character first = (Character) decomposeSyllable.first;
                Object first2 = decomposeSyllable.second;
                Character second = (Character) decomposeSyllable.second;
                Character second2 = (Character) decomposeSyllable.third;
                sb.append(first.charValue());
                Character valueOf = second;
                Map all = vowelDecomposition;
                JamoPair v = (JamoPair) all.get(valueOf);
                if (v != null) {
                    sb.append(((Character) v.first).charValue());
                    sb.append(((Character) v.second).charValue());
                } else {
                    sb.append(((Character) first2).charValue());
                }
                if (second2 != null) {
                    JamoPair jamoPair = (JamoPair) consonantDecomposition.get(second2);
                    if (jamoPair != null) {
                        sb.append(((Character) jamoPair.first).charValue());
                        second2 = (Character) jamoPair.second;
                    }
                    sb.append(second2.charValue());
                }
            } else {
                sb.append(charAt);
            }
            index++;
        }
        return sb.toString();
    }

    // Syllables from U+AC00 are ordered as (initial * 21 + medial) * 28 + final.
    public static TripleValue decomposeSyllable(char c) {
        char charAt;
        Character ch;
        int mod = c - 44032;
        int finalIndex = mod % 28;
        int vowelIndex = (mod / 28) % 21;
        if (finalIndex == 0) {
            ch = null;
        } else {
            charAt = "\u0000ㄱㄲㄳㄴㄵㄶㄷㄹㄺㄻㄼㄽㄾㄿㅀㅁㅂㅄㅅㅆㅇㅈㅊㅋㅌㅍㅎ".charAt(finalIndex);
            ch = charAt;
        }
        charAt = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ".charAt(mod / 588);
        char charAt2 = charAt;
        charAt = "ㅏㅐㅑㅒㅓㅔㅕㅖㅗㅘㅙㅚㅛㅜㅝㅞㅟㅠㅡㅢㅣ".charAt(vowelIndex);
        char charAt3 = charAt;

        return new TripleValue(charAt2, charAt3, ch);
    }
}
