package eldevan;

import java.util.List;

/**
 * CatalogRecord - One row of catalog
 */
class CatalogRecord {
    /**
     * Keywords.get(j) and StartEnd.get(j) describe the same word. StartEnd holds [start, end)
     * offsets into Text.
     */
    String Text;
    List<Integer> Keywords;
    List<List<Integer>> StartEnd;
}
