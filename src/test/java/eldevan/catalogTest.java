/*
 * Checks reading of catalog-test.csv, narrowing rows and keywords by selected words, highlighting
 * of selected words, and column deletion through the catalogue interface.
 */
package eldevan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class catalogTest {
    cataloginterface Catalog;

    /**
     * A new catalogue is read before each test, so selections made in one test do not carry into
     * another.
     */
    @BeforeEach
    void read() throws Exception {
        Catalog = new catalog();
        Catalog.ReadFile("catalog-test.csv", 3);
    }

    @Test
    void readsQuotedShortAndLastRecords() {
        assertEquals(3, Catalog.ColsNumber());
        assertEquals(4, Catalog.RowsNumber());
        assertEquals("Journal of big data", Catalog.GetString(0, 0));
        assertEquals("3333", Catalog.GetString(1, 1));
        // Row 1 is a short record, and its missing third field is expected to read back as an
        // empty string.
        assertEquals("", Catalog.GetString(2, 1));
        assertEquals("Computer science", Catalog.GetString(2, 3));
    }

    @Test
    void selectedKeywordsNarrowRowsAndKeywords() {
        Catalog.SelectKeyword(0, Catalog.GetId(0, "BIG"));
        // Selecting BIG in column 0 leaves only rows 0 and 1, whose titles contain that word.
        assertEquals(Arrays.asList(0, 1), Catalog.GetAvailableRows());
        List<Integer> ids = new ArrayList<>(Catalog.GetAvailableKeywords(2));
        // Column 2 now offers only the keywords of the remaining rows, returned in id order.
        assertEquals(Arrays.asList("COMPUTER", "SCIENCE"), Catalog.GetString(2, ids));
        // Вторая колонка сужает дальше
        int computer = Catalog.GetId(2, "COMPUTER");
        Catalog.SelectKeyword(2, computer);
        assertEquals(Arrays.asList(0), Catalog.GetAvailableRows());
        Catalog.UnselectKeyword(2, computer);
        assertEquals(Arrays.asList(0, 1), Catalog.GetAvailableRows());
        // Строка должна содержать все выбранные слова колонки
        Catalog.SelectKeyword(0, Catalog.GetId(0, "DATA"));
        // A row must contain every selected word of the column, so adding DATA to BIG leaves only
        // row 0.
        assertEquals(Arrays.asList(0), Catalog.GetAvailableRows());
        Catalog.ClearFilter(0);
        // ClearFilter drops both selected words of column 0 at once and brings back all four rows.
        assertEquals(Arrays.asList(0, 1, 2, 3), Catalog.GetAvailableRows());
    }

    @Test
    void highlightsSelectedWordsOnly() {
        Catalog.SelectKeyword(0, Catalog.GetId(0, "ВЕСТНИК"));
        Catalog.SelectKeyword(0, Catalog.GetId(0, "DATA"));
        // Matching uses the uppercased keywords but keeps the text's own case and spacing, and
        // wraps only the selected words.
        assertEquals("<font color=\"blue\">Вестник</font> <font color=\"blue\">data</font> science", Catalog.HighlightString(0, 3));
        assertEquals("Journal of big <font color=\"blue\">data</font>", Catalog.HighlightString(0, 0));
    }

    @Test
    void absentWordAndDeletedColumn() {
        assertEquals(-1, Catalog.GetId(0, "NOWHERE"));
        Catalog.DeleteColumn(0);
        assertEquals(2, Catalog.ColsNumber());
        // After the deletion, the former column 1 with the ISSN values is read as column 0.
        assertEquals("1111-2222", Catalog.GetString(0, 0));
    }
}
