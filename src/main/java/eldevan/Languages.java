package eldevan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Languages - Keywords of a text and the choice of language rules
 */
class Languages {
    static LanguageFunctions Russian = new RussianLang();
    static LanguageFunctions English = new EnglishLang();

    /**
     * A word is a maximal run of letters or digits. Words are returned uppercased, and StartEnd
     * gets the [start, end) offsets of each one in Text, in the same order.
     */
    static List<String> getKeywords(String Text, List<List<Integer>> StartEnd) {
        List<String> result = new ArrayList<>();
        int start = -1; // Начало текущего слова, -1 - вне слова
        for(int i=0; i<=Text.length(); i++) {
            boolean letter = i<Text.length() && Character.isLetterOrDigit(Text.charAt(i));
            if(letter && start==-1) {
                start = i;
            } else if(!letter && start!=-1) {
                // Слово закончилось
                result.add(Text.substring(start, i).toUpperCase());
                StartEnd.add(Arrays.asList(start, i));
                start = -1;
            }
        }
        return result;
    }

    static boolean isSimilar(String str1, String str2) {
        // Язык выберем по первой букве слова
        if(Character.UnicodeBlock.of(str1.charAt(0)) == Character.UnicodeBlock.CYRILLIC) return Russian.isSimilar(str1, str2);
        return English.isSimilar(str1, str2);
    }
}
