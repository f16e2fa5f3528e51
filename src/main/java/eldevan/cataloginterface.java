/*
 * Declares the catalog's operations: loading a delimited file, counts, per-column keyword lookup
 * and selection, row filtering, highlighting and column removal, with columns addressed by index.
 */
package eldevan;

import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * cataloginterface - stupid interface
 */
interface cataloginterface {
    /**
     * Чтение файла
     */
    public void ReadFile(String filename, int MaxColumn) throws IOException;
    
    public Integer ColsNumber();
    public Integer RowsNumber();
    // Функции по работе с ключевыми словами
    public Set<Integer> GetSelectedKeywords(int col);
    public Set<Integer> GetAvailableKeywords(int col);
    public List<Integer> GetAvailableRows();
    /**
     * The int form returns a record's cell text, while the list form maps keyword indexes to
     * keyword strings.
     */
    public String GetString(int col, int row);
    public List<String> GetString(int col, List<Integer> ids);
    public String GetKeyword(int col, int id);
    public Boolean IsKeywordSelected(int col, int id);
    // Функции по работе с выбранными ключевыми словами
    public Integer GetId(int col, String Key);
    public String HighlightString(int col, int row);
    public void DeleteColumn(int cn);
    public void SelectKeyword(int col, int i);
    public void UnselectKeyword(int col, int i);
    public void ClearFilter(int col);
}
