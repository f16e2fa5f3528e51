/*
 * Checks the field splitter's limit on the number of fields, and the similarity test that
 * Languages.isSimilar chooses by the Unicode block of the first letter.
 */
package eldevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class LanguagesTest {
    @Test
    void splitKeepsAtMostMaxFields() {
        // With a limit of 3, the fourth field is dropped and the space after the separator is
        // expected to be removed from " b".
        assertEquals(Arrays.asList("a", "b", "c"), AbstractLang.split("a; b;c;d", 3, ';'));
        // A limit of 0 is expected to keep every field.
        assertEquals(Arrays.asList("a", "b", "c", "d"), AbstractLang.split("a; b;c;d", 0, ';'));
    }

    @Test
    void similarityFollowsEachLanguageThreshold() {
        // Русские слова длиннее 5 букв, английские длиннее 4
        assertTrue(Languages.isSimilar("ЭКОНОМИКА", "ЭКОНОМИКИ"));
        assertFalse(Languages.isSimilar("НАУКИ", "НАУКА"));
        assertTrue(Languages.isSimilar("TABLE", "TABLA"));
        assertFalse(Languages.isSimilar("DATA", "DATE"));
        // These two words are expected not to be similar even though both are longer than four
        // letters.
        assertFalse(Languages.isSimilar("TABLES", "TAXES"));
    }
}
