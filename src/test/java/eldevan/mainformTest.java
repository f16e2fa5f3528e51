/*
 * Drives the real main window on the Swing event thread: it clicks a keyword and then the reset
 * button to check the table row count, and opens the about dialog from the menu to check that it
 * shows the version resource. The find helper walks the component tree recursively to reach
 * widgets without access to the form's private fields.
 */
package eldevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class mainformTest {
    // Все компоненты нужного типа внутри окна
    static <T> List<T> find(Container where, Class<T> type) {
        List<T> result = new ArrayList<>();
        for(Component c : where.getComponents()) {
            if(type.isInstance(c)) result.add(type.cast(c));
            if(c instanceof Container) result.addAll(find((Container) c, type));
        }
        return result;
    }

    @Test
    void keywordClickNarrowsTableAndResetRestoresIt() throws Exception {
        // The form is built and checked on the event thread because Swing components must be used
        // from it.
        SwingUtilities.invokeAndWait(() -> {
            mainform form = new mainform();
            JTable table = find(form, JTable.class).get(0);
            // 10 is the number of records in the catalogue resource the form reads.
            assertEquals(10, table.getRowCount()); // все записи каталога
            @SuppressWarnings("unchecked")
            JList<String> list = find(form, JList.class).get(0);
            int index = 0;
            while(!list.getModel().getElementAt(index).equals("ВЕСТНИК")) index++;
            // The click point is one pixel inside the cell, so locationToIndex maps it to this
            // keyword.
            Rectangle cell = list.getCellBounds(index, index);
            // Событие создаём до показа окна: иначе класс MouseEvent может инициализироваться
            // одновременно здесь и в потоке X11 (он держит блокировку AWT), и оба зависнут
            MouseEvent click = new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 1, cell.y + 1, 1, false, MouseEvent.BUTTON1);
            form.setVisible(true);
            // dispatchEvent runs the list's mouse listeners at once, so KeywordClicked and Refresh
            // finish before the next assertion.
            list.dispatchEvent(click);
            assertEquals(3, table.getRowCount());
            for(int row=0; row<3; row++) {
                assertTrue(((String) table.getValueAt(row, 0)).contains("<font color=\"blue\">Вестник</font>"));
            }
            for(JButton button : find(form, JButton.class)) {
                // The reset button is found by its label, and the click runs its action listener
                // at once.
                if(button.getText().equals("Сбросить")) button.doClick();
            }
            assertEquals(10, table.getRowCount());
            form.dispose();
        });
    }

    @Test
    void aboutMenuOpensDialogWithVersion() throws Exception {
        String version = new String(mainform.class.getResourceAsStream("resources/version.ini").readAllBytes(), StandardCharsets.UTF_8).trim();
        // A one-element array lets the lambda store the form, since a local variable captured by a
        // lambda cannot be assigned.
        mainform[] form = new mainform[1];
        SwingUtilities.invokeAndWait(() -> form[0] = new mainform());
        // Диалог модальный, откроем его в очереди событий
        SwingUtilities.invokeLater(() -> form[0].getJMenuBar().getMenu(0).getItem(0).doClick());
        AboutDialog dialog = null;
        // This polls up to 100 times with 100 ms sleeps, giving the dialog about 10 seconds to
        // appear.
        for(int i=0; i<100 && dialog == null; i++) {
            Thread.sleep(100);
            for(Window w : Window.getWindows()) {
                if(w instanceof AboutDialog && w.isShowing()) dialog = (AboutDialog) w;
            }
        }
        assertNotNull(dialog);
        boolean shown = false;
        for(JLabel label : find(dialog, JLabel.class)) {
            // The test passes if any label in the dialog shows the trimmed content of version.ini.
            shown |= version.equals(label.getText());
        }
        assertTrue(shown);
        AboutDialog opened = dialog;
        SwingUtilities.invokeAndWait(() -> {
            opened.dispose();
            form[0].dispose();
        });
    }
}
