/*
 * Two static text helpers. One tests whether two words share enough of a prefix to count as the
 * same word, within limits the caller sets. The other splits a line on a delimiter, trims each
 * piece and can stop after a set number of pieces.
 */
package eldevan;

import java.util.ArrayList;
import java.util.List;

/**
 * AbstractLang - Abstract langauge function
 */
class AbstractLang {
    static public boolean isSimilar(String str1, String str2, int minsize, int error) {
        // Сначала проверим на равенство
        if(str1==null ? str2==null : str1.equals(str2)) return true;
        // Теперь, что возможно это одна основа
        int FirstFail = 0;
        int MinLen = Math.min(str1.length(),str2.length());
        // Найдем, сколько совпало

        while( FirstFail<MinLen && (str1.charAt(FirstFail)==str2.charAt(FirstFail)) ) {FirstFail++;}
        // Example with minsize 4 and error 2: THESIS and THESES share the prefix THES of length 4
        // and MinLen is 6, so 6 > 4 and 4 + 2 >= 6 give true.
        return MinLen > minsize && FirstFail+error >= MinLen;
    }
    
    static public List<String> split(String line, int max, char del) {
            // Разобъем строку на подстроки, разделенные del
        List<String> strings = new ArrayList<>();
            boolean start = true;
            int pos = 0;
            int lastPos = 0;
            do {
                // Each pass yields one piece, and once max pieces are taken the rest of the line
                // is dropped, e.g. "a;b;c" with max 2 gives [a, b].
                max--;
                pos = line.indexOf(del, lastPos);
                        String pstr="";
                        if (pos == -1) {
                            // Это последнее добавление.
                            pstr = line.substring(lastPos);
                            pos = -1; start = false;
                        } else {
                            pstr = line.substring(lastPos, pos);
                        }
                        // Добавим значение
                        strings.add(pstr.trim());
                        lastPos = pos+1;
                
            } while (start && max!=0);
           return strings;
        }
    
}
