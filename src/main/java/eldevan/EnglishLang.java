package eldevan;

/**
 * EnglishLang - Extention for English language
 */
class EnglishLang extends AbstractLang implements LanguageFunctions {
    public boolean isSimilar(String str1, String str2) {
        // A match needs the shorter word to be longer than 4 chars, with at most 2 differing chars
        // at the end.
        return isSimilar(str1, str2, 4, 2);
    }

}
