/*
 * Builds the main Swing window: three keyword lists in a row at the top, a read-only catalogue
 * table in the centre, and a bottom bar with a found-rows counter and a reset button, plus a help
 * menu that opens an about dialog. The constructor reads the catalogue and calls Refresh. Every
 * keyword click or reset changes only the selection state held in the catalogue, then calls
 * Refresh, which rebuilds the table, lists and counter from that state. The index into Lists is
 * the catalogue column number throughout.
 */
package eldevan;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * mainform - The main window: the catalogue table and the keyword lists of its columns
 */
public class mainform extends javax.swing.JFrame {
    /**
     * Holds the catalogue rows, the keyword ids of each column and the selected keywords, and all
     * filtering is asked of it.
     */
    private cataloginterface Catalog; // Каталог
    /**
     * Lists[col] shows the keywords of catalogue column col, so its order must match the column
     * order.
     */
    private javax.swing.JList<String>[] Lists; // Списки ключевых слов по колонкам

    /** Creates new form mainform */
    @SuppressWarnings("unchecked")
    public mainform() {
        initComponents();
        // Refresh indexes Lists by every column up to Catalog.ColsNumber(), so the catalogue read
        // below must not have more columns than there are lists here.
        Lists = new javax.swing.JList[] {jList1, jList2, jList3};
        // Прочитаем каталог из ресурсов
        Catalog = new catalog();
        try {
            // The 3 matches the three keyword lists and the three table header columns;
            // catalogTest expects ColsNumber() to be 3 after such a read.
            Catalog.ReadFile("resources/catalog.csv", 3);
        } catch (IOException ex) {
            // A read failure is only printed and construction goes on, so the window still opens
            // and Refresh runs on whatever the catalogue holds.
            System.out.println(ex);
        }
        // The first fill happens here, so the table, lists and counter show the full catalogue
        // before the window is packed.
        Refresh();
        // Счетчик изменил размер после initComponents, упакуем еще раз
        pack();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jList1 = new javax.swing.JList<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jList2 = new javax.swing.JList<>();
        jScrollPane3 = new javax.swing.JScrollPane();
        jList3 = new javax.swing.JList<>();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        // Its maximum width of 32767 lets it take all spare width in the LINE_AXIS box, which
        // pushes the reset button to the right end of the bar.
        filler1 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 0));
        jButton1 = new javax.swing.JButton();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        jMenuItem1 = new javax.swing.JMenuItem();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Секреты аспирантуры"); // NOI18N

        // One row and three columns give the three keyword lists equal widths across the top of
        // the window.
        jPanel1.setLayout(new java.awt.GridLayout(1, 3));

        jList1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jList1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jList1);
        jPanel1.add(jScrollPane1);

        jList2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jList2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jList2);
        jPanel1.add(jScrollPane2);

        jList3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jList3MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jList3);
        jPanel1.add(jScrollPane3);

        getContentPane().add(jPanel1, java.awt.BorderLayout.NORTH);

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Название", "ISSN", "Отрасль науки"
            }
        ) {
            // Every entry is false, so no cell can be edited; isCellEditable indexes this array by
            // column and needs one entry per header column.
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // pack() takes the preferred size from this 900 by 400 viewport, which sets the initial
        // size of the table area.
        jTable1.setPreferredScrollableViewportSize(new java.awt.Dimension(900, 400));
        jScrollPane4.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(300);
        }

        getContentPane().add(jScrollPane4, java.awt.BorderLayout.CENTER);

        jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.LINE_AXIS));

        jLabel1.setText("Найдено:"); // NOI18N
        jPanel2.add(jLabel1);
        jPanel2.add(filler1);

        jButton1.setText("Сбросить"); // NOI18N
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1);

        getContentPane().add(jPanel2, java.awt.BorderLayout.SOUTH);

        jMenu1.setText("Справка"); // NOI18N

        jMenuItem1.setText("О программе"); // NOI18N
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem1);

        jMenuBar1.add(jMenu1);

        setJMenuBar(jMenuBar1);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Each list handler passes its own column number, 0, 1 or 2, which is also its index in Lists.
     */
    private void jList1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jList1MouseClicked
        KeywordClicked(0, evt);
    }//GEN-LAST:event_jList1MouseClicked

    private void jList2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jList2MouseClicked
        KeywordClicked(1, evt);
    }//GEN-LAST:event_jList2MouseClicked

    private void jList3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jList3MouseClicked
        KeywordClicked(2, evt);
    }//GEN-LAST:event_jList3MouseClicked

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Сбросим фильтр всех колонок
        for(int col=0; col<Catalog.ColsNumber(); col++) Catalog.ClearFilter(col);
        // Clearing every column's filter brings back all rows, and Refresh then redraws everything
        // unselected.
        Refresh();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem1ActionPerformed
        new AboutDialog(this, true).setVisible(true);
    }//GEN-LAST:event_jMenuItem1ActionPerformed

    /**
     * A click on a keyword of column col selects it, or unselects it if it was selected.
     */
    private void KeywordClicked(int col, java.awt.event.MouseEvent evt) {
        // locationToIndex returns the nearest cell even for a click below the last item, and
        // returns -1 only when the list has no items.
        int index = Lists[col].locationToIndex(evt.getPoint());
        if(index == -1) return; // Список пуст
        // The id is looked up by the displayed text, so the list must show exactly the strings
        // GetString returns for the keyword ids.
        Integer id = Catalog.GetId(col, Lists[col].getModel().getElementAt(index));
        if(Catalog.IsKeywordSelected(col, id)) Catalog.UnselectKeyword(col, id); else Catalog.SelectKeyword(col, id);
        // Refresh replaces the list data, which drops the selection JList made on the click itself
        // and shows only the catalogue's selection.
        Refresh();
    }

    /**
     * Fills the table with the rows that pass the filter, each list with the keywords of those
     * rows, and the counter.
     */
    private void Refresh() {
        List<Integer> rows = Catalog.GetAvailableRows();
        javax.swing.table.DefaultTableModel model = (javax.swing.table.DefaultTableModel) jTable1.getModel();
        // Old rows are removed first; otherwise each refresh would append the filtered rows after
        // the previous ones.
        model.setRowCount(0);
        for(Integer row : rows) {
            Object[] line = new Object[Catalog.ColsNumber()];
            // Выбранные слова выделены цветом
            for(int col=0; col<Catalog.ColsNumber(); col++) line[col] = "<html>" + Catalog.HighlightString(col, row);
            model.addRow(line);
        }
        for(int col=0; col<Catalog.ColsNumber(); col++) {
            // The keywords are copied into a list so that the position i in the list data and
            // ids.get(i) refer to the same keyword in the selection loop below.
            List<Integer> ids = new ArrayList<>(Catalog.GetAvailableKeywords(col));
            // setListData replaces the model and clears any selection, so selection is set again
            // from the catalogue below.
            Lists[col].setListData(Catalog.GetString(col, ids).toArray(new String[0]));
            // Выбранные слова покажем выделенными
            for(int i=0; i<ids.size(); i++) {
                // addSelectionInterval adds to the selection without clearing it, so several
                // selected keywords of one column all stay highlighted.
                if(Catalog.IsKeywordSelected(col, ids.get(i))) Lists[col].addSelectionInterval(i, i);
            }
        }
        // For example, after one keyword click narrows the 10 catalogue rows to 3, this shows
        // "Найдено: 3 из 10".
        jLabel1.setText("Найдено: " + rows.size() + " из " + Catalog.RowsNumber());
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.Box.Filler filler1;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JList<String> jList1;
    private javax.swing.JList<String> jList2;
    private javax.swing.JList<String> jList3;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable1;
    // End of variables declaration//GEN-END:variables
}
