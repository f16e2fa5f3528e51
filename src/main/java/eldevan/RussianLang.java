package eldevan;

/**
 * RussianLang - Extension for Russian language
 */
class RussianLang extends AbstractLang implements LanguageFunctions {
    public boolean isSimilar(String str1, String str2) {
        // A match needs the shorter word to be longer than 5 chars, with at most 2 differing chars
        // at the end.
        return isSimilar(str1, str2, 5, 2);
    }
}
