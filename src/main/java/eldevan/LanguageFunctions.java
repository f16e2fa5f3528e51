package eldevan;

/**
 * LanguageFunctions - Possible language must support this interface
 */
interface LanguageFunctions {
    /**
     * This tells whether two words count as the same keyword. The implementations shown set their
     * thresholds through AbstractLang.isSimilar.
     */
    public boolean isSimilar(String str1, String str2);
}
