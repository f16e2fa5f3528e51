package eldevan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * CatalogColumn - The one column of catalog
 */
class CatalogColumn {
    /**
     * A keyword id in Keywords or SelectedKeywords is an index into AllKeywords. It holds only
     * after Finish has sorted that list.
     */
    List<CatalogRecord> Records; // Массив ячеек
    List<String> AllKeywords; // Массив всех возможных ключевых слов
    Set<Integer> SelectedKeywords; // Выбранные значения
    
    /**
     * This only collects keywords. Keywords and StartEnd of the record stay null until Finish, so
     * Finish must run before any query.
     */
    void AddRow(String Text) {
        // Добавим строку в каталог
        CatalogRecord New = new CatalogRecord();
        New.Text = Text;
        // Пробежимся по всем словам в строке
        List<List<Integer>> keywords = new ArrayList<>();
        for(String keyword : Languages.getKeywords(Text, keywords)) {
            // Если еще не попадалось, добавим в общий список
            if(Contains(AllKeywords, keyword)==-1) AllKeywords.add(keyword);
        }
        // Добавим запись
        Records.add(New);
    }
    
    void Finish() {
        // Завершено. Сделаем долгую работу и отсортируем тэги
        Collections.sort(AllKeywords);
        // Еще раз проверим слова, на этот раз правильно их подставим
        for(CatalogRecord rec : Records) {
            List<List<Integer>> StartEnd = new ArrayList<>();
            List<String> keywords = Languages.getKeywords(rec.Text, StartEnd);
            rec.Keywords = new ArrayList<>();
            for(String key : keywords) {
                // Посмотрим в списке. Если найдено, добавим
                int pos = Collections.binarySearch(AllKeywords, key);
                // -1 is stored rather than skipped, so Keywords stays index-aligned with StartEnd
                // for HighlightString.
                if(pos >= 0) rec.Keywords.add(pos); else rec.Keywords.add(-1);
            }
            // Добавим полученные позиции
            rec.StartEnd = StartEnd;
        }
        // Finish also clears any previous selection.
        SelectedKeywords = new TreeSet<>(); // Массив выбранных ключевых слов
    }
    CatalogColumn() {
        Records = new ArrayList<>();
        AllKeywords = new ArrayList<>();
        SelectedKeywords = new TreeSet<>(); // Массив выбранных ключевых слов
    }

    /**
     * Only the searched word is uppercased; stored entries are compared as they are. This is a
     * linear scan per word.
     */
    int Contains(List<String> where, String kk) {
        // Если ключевое слово уже есть, вернет номер, если нет, то -1
        String uk = kk.toUpperCase(); // Переведем в верхний регистр
        for(int cur=0; cur < where.size(); cur++) {
            String k1 = where.get(cur);
            if(Languages.isSimilar(k1, uk)) return cur;
        }
        return -1;
    }

    Set<Integer> GetSelectedKeywords() {
        return SelectedKeywords;
    }

    /**
     * Unlike catalog.GetAvailableKeywords, this keeps -1 entries.
     */
    Set<Integer> GetAvailableKeywords() {
        // Получим массив доступных слов
        List<Integer> availablestrings = GetAvailableStrings();
        // Сформируем массив доступных слов
        Set<Integer> result = new TreeSet<>();
        for(Integer i : availablestrings) {
            result.addAll(Records.get(i).Keywords);
        }
        return result;
    }

    /**
     * With no selection, all rows are returned. Otherwise a row must contain every selected
     * keyword.
     */
    List<Integer> GetAvailableStrings() {
        List<Integer> result = new ArrayList<>();
        if(SelectedKeywords.isEmpty()) {
            for(int i=0; i<Records.size(); i++) result.add(i);
        } else if(true) {
            // Надо выбрать строки, в которых присутствуют выбранные значения
            for(int i=0; i<Records.size(); i++) {
                boolean is = true; // Предположим, что все есть
                CatalogRecord rec = Records.get(i);
                for(Integer sel : SelectedKeywords) {
                    if(rec.Keywords.contains(sel)==false) {is=false; break;}
                }
                if(is) result.add(i); // Если все есть добавляем
            }
        } else {
            for(int i=0; i<Records.size(); i++) {
                boolean is = false; // Предположим, что ничего нет
                CatalogRecord rec = Records.get(i);
                for(Integer current : rec.Keywords) {
                    if(SelectedKeywords.contains(current)) {is=true; break;}
                }
                if(is) result.add(i);
            }
        }
        return result;
    }

    /**
     * This is the same filter, restricted to the given rows, and their order is kept. With no
     * selection it returns the given list itself, not a copy.
     */
    List<Integer> ChoseAvailableStrings(List<Integer> chosen) {
        List<Integer> result = new ArrayList<>();
        if(SelectedKeywords.isEmpty()) {
            result = chosen;
        } else if(true) {
            // Надо выбрать строки, в которых присутствуют выбранные значения
            for(int i=0; i<chosen.size(); i++) {
                boolean is = true; // Предположим, что все есть
                CatalogRecord rec = Records.get(chosen.get(i));
                for(Integer sel : SelectedKeywords) {
                    if(rec.Keywords.contains(sel)==false) {is=false; break;}
                }
                if(is) result.add(chosen.get(i)); // Если все есть добавляем
            }
        } else {
            for(int i=0; i<chosen.size(); i++) {
                boolean is = false; // Предположим, что ничего нет
                CatalogRecord rec = Records.get(chosen.get(i));
                for(Integer current : rec.Keywords) {
                    if(SelectedKeywords.contains(current)) {is=true; break;}
                }
                if(is) result.add(chosen.get(i));
            }
        }
        return result;
    }
    
    
    /**
     * The elements of ids are keyword indexes into AllKeywords, not record rows.
     */
    public List<String> GetString(List<Integer> ids) {
        List<String> result = new ArrayList<>();
        for(Integer i : ids) {
            result.add(AllKeywords.get(i));
        }
        return result;
    }
    
    public String GetString(Integer row) {
        return Records.get(row).Text;
    }

    public String GetKeyword(int i) {
        return AllKeywords.get(i);
    }

    public Boolean IsKeywordSelected(int i) {
        return SelectedKeywords.contains(i);
    }

    public void SelectKeyword(int i) {
        SelectedKeywords.add(i);
    }

    public void UnselectKeyword(int i) {
        // A Set has only remove(Object), so i is boxed and removed by value.
        SelectedKeywords.remove(i);
    }

    /**
     * This is an exact, case-sensitive linear search. It returns -1 if the key is absent.
     */
    public Integer GetId(String key) {
        for(Integer row=0; row<AllKeywords.size(); row++) {
            if( ((AllKeywords.get(row) == null) ? (key == null) : (AllKeywords.get(row).equals(key)))) {
                return row;
            }
        }
        return -1; // не найдено
    }
    
    /**
     * Selected keyword spans are wrapped in blue font tags. The spans must be ascending and
     * non-overlapping, or substring throws. Example: "big data" with "data" selected at [4,8)
     * gives "big <font color=\"blue\">data</font>".
     */
    public String HighlightString(int row) {
        // Для строки найдем части ключевых слов и выделим цветом
        String HTMLString = new String();
        CatalogRecord rec = Records.get(row);
        // Пробежимся по всем ключевым словам и выделим найденные
        int LastEnd=0; // последнее значение
        for(int j=0; j<rec.Keywords.size(); j++) {
            if(IsKeywordSelected(rec.Keywords.get(j))) {
                int start = rec.StartEnd.get(j).get(0);
                int end   = rec.StartEnd.get(j).get(1);
                HTMLString+=rec.Text.substring(LastEnd, start);
                HTMLString+="<font color=\"blue\">"+rec.Text.substring(start,end)+"</font>";
                LastEnd = end;
            } else {
                // Unselected words, including those with id -1, are copied as they are, up to the
                // end of their span.
                int end   = rec.StartEnd.get(j).get(1);
                // Добавим такой как есть
                HTMLString+=rec.Text.substring(LastEnd, end);
                LastEnd = end;
            }
        }
        if(LastEnd < rec.Text.length()) HTMLString+=rec.Text.substring(LastEnd);
        return HTMLString;
    }

    void ClearFilter() {
        SelectedKeywords.clear();
    }
}
