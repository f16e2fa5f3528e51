/*
 * Loads a semicolon-separated table from a class-path resource into one CatalogColumn per column,
 * then filters its rows by keywords selected per column. ReadFile must run first because it
 * creates Columns; it fills every column row by row and then calls Finish on each. A row passes
 * the filter only if, in every column, it holds all of that column's selected keywords. The other
 * methods hand a column index straight to the matching column.
 */
package eldevan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * catalog - stupid catalogue
 */
public class catalog implements cataloginterface {
    private List<CatalogColumn> Columns; // Массив колонок с каталогом
    
    public void ReadFile(String filename, int MaxColumn) throws IOException {
        // Прочитаем файл из ресурсов
        InputStream asis=getClass().getResourceAsStream(filename);
        BufferedReader asfile = new BufferedReader(new InputStreamReader(asis, "UTF-8"));
	String line,line1 = "";
        // Массив строк программы
        List<List<String> > StringColumns = new ArrayList<>();
        char del = ';';
        while((line=asfile.readLine())!=null) {
            // Если кавычек нечетное число, фраза не закончена
            // Добавим пробел
            line1 = line1 + line + " ";
            // Records may span lines: lines are joined with a space until the running text holds
            // an even number of double quotes, e.g. a;"b then c";d become a; b c ;d and split to
            // [a, b c, d].
            int cur = 0;
            for(char c : line1.toCharArray()) {
                cur += (c=='"') ? 1 : 0;
            }
            // Теперь проверка на наличае закрывающих кавычек
            if(cur % 2 == 0) {
                // Закрыто
                List<String> columns = AbstractLang.split(line1.replace('"',' '), MaxColumn, del);
                // Quotes only decide where a record ends; they become spaces before splitting, so
                // a semicolon between them still separates columns.
                StringColumns.add(columns);
                // Сбросим
                line1="";
            }
        }
	asfile.close();
        // Последнюю добавим, если осталась незакрытой
        if(!line1.isEmpty()) StringColumns.add(AbstractLang.split(line1.replace('"',' '), MaxColumn, del));
        // Узнаем, сколько колонок надо
        int MaxCol=0;
        for(List<String> columns : StringColumns) {
            if(columns.size() > MaxCol) MaxCol = columns.size();
        }
        // Теперь добавим по нужному числу калонок
        Columns = new ArrayList<>();
        for(int i=0; i < MaxCol; i++) {
            CatalogColumn New = new CatalogColumn();
            Columns.add(New);
        }
        for(List<String> columns : StringColumns) {
            // Добавим строчки в каждую колонку
            for(int i=0; i<columns.size(); i++) {
                Columns.get(i).AddRow(columns.get(i));
            }
            // Для остальных добавим пустые строки
            for(int i=columns.size(); i<MaxCol; i++) {
                // Shorter records are padded with empty cells so every column has the same number
                // of records and a row index means the same record in each column; RowsNumber
                // counts column 0 on that basis.
                Columns.get(i).AddRow("");
            }
        }
        // Закончили
        for(CatalogColumn current : Columns) {
            // Finish must follow the last AddRow, since it sorts each column's keywords and only
            // then assigns the keyword indexes used by every later call.
            current.Finish();
        }
        return;
    }

    @Override
    public Integer ColsNumber() {
        return Columns.size(); // Колоны нумеруются с 0
    }

    @Override
    public  Integer RowsNumber() {
        if(Columns.isEmpty()) return 0;
        return Columns.get(0).Records.size();
    }

    @Override
    public  Set<Integer> GetSelectedKeywords(int col) {
        return Columns.get(col).GetSelectedKeywords();
    }
    
    @Override
    public Set<Integer> GetAvailableKeywords(int col) {
        // Получим массив доступных слов
        List<Integer> availablestrings = GetAvailableRows();
        // Сформируем массив доступных слов
        Set<Integer> result = new TreeSet<> ();
        for(Integer i : availablestrings) {
            // Words that Finish could not find in the sorted keyword list are stored as -1 and are
            // skipped here.
            for(Integer kw : Columns.get(col).Records.get(i).Keywords) {
                // Если -1, то не будем добавлять
                if(kw != -1) result.add(kw);
            }
        }
        // Вернем все ключи, которые можно различить
        return result;
    }

    @Override
    public List<Integer> GetAvailableRows() {
        // Найдем строки, подходящие под фильтры всех колонок
        if(ColsNumber()==0) return new ArrayList<Integer>();
        // Column 0 gives the rows matching its selection (all rows if none), and each further
        // column keeps only those rows that also hold all its selected keywords, e.g. [0, 2, 5]
        // narrowed by column 1 to [2].
        List<Integer> result = Columns.get(0).GetAvailableStrings();
        // Пробежимся по всем остальным колоннам
        for(int i=1; i<Columns.size(); i++) {
            result = Columns.get(i).ChoseAvailableStrings(result);
        }
        return result;
    }

    @Override
    public String GetString(int col, int row) {
        return Columns.get(col).GetString(row);

    }

    @Override
    public List<String> GetString(int col, List<Integer> ids) {
        return Columns.get(col).GetString(ids);
    }

    @Override
    public String GetKeyword(int col, int i) {
        return Columns.get(col).GetKeyword(i);
    }

    @Override
    public Boolean IsKeywordSelected(int col, int i) {
        return Columns.get(col).IsKeywordSelected(i);
    }

    @Override
    public void SelectKeyword(int col, int i) {
        Columns.get(col).SelectKeyword(i);
    }

    @Override
    public void UnselectKeyword(int col, int i) {
        Columns.get(col).UnselectKeyword(i);
    }

    @Override
    public Integer GetId(int col, String key) {
        return Columns.get(col).GetId(key);
    }
    
    @Override
    public String HighlightString(int col, int row) {
        return Columns.get(col).HighlightString(row);
    }
    
    @Override
    public void ClearFilter(int col) {
        Columns.get(col).ClearFilter();
    }
        
    @Override
    public void DeleteColumn(int col) {
        // Later columns shift down by one, so column indexes above col change, and the removed
        // column's selection no longer filters rows.
        Columns.remove(col);
    }
    
    
    
}
