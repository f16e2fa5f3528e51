/*
 * Shows a modal about box built as a vertical stack of centered labels. One label is filled with
 * the text of the bundled version.ini, another opens a web page in the default browser, and an Ok
 * button disposes the dialog. The constructor runs initComponents to create and lay out the
 * widgets, then sets the window icon, loads the version text and packs again so the window fits
 * it. main can show the dialog on its own, under the Nimbus look and feel when it is installed,
 * and ends the JVM when the window is closed from its title bar.
 */
package eldevan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import javax.swing.ImageIcon;

/**
 * AboutDialog
 */
public class AboutDialog extends javax.swing.JDialog {

    /** Creates new form AboutDialog */
    public AboutDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // initComponents calls setIconImage(null), so the icon must be set after this call or
        // it is cleared again.
        initComponents();
        // Сменим иконку
        setIconImage(new ImageIcon(getClass().getResource("resources/asperhelp.png")).getImage());
        // With no leading slash the name resolves against this class's package, so the file read
        // is /eldevan/resources/version.ini on the class path.
        InputStream asis=getClass().getResourceAsStream("resources/version.ini");
        try {
            // Reading as UTF-8 keeps non-ASCII text intact whatever the platform's default charset
            // is.
            BufferedReader asfile = new BufferedReader(new InputStreamReader(asis, "UTF-8"));
            String line1="";
            String line;
            while((line=asfile.readLine())!=null) {
                // A newline goes in only once something has been collected, so blank lines at the
                // start of the file vanish, e.g. lines "", "1.0", "build" give "1.0\nbuild".
                if (!line1.isEmpty()) line1+="\n";
                line1+=line;
            }        
            asfile.close();
            // Replaces the "jLabel8" placeholder set in initComponents.
            jLabel8.setText(line1);
        }  catch (UnsupportedEncodingException ex) {
            // On a read failure the error is only printed and the label keeps its placeholder
            // text.
            System.out.println(ex);
        } catch (IOException ex) {
            System.out.println(ex);
        }
        // Packing again is needed because the label text changed after initComponents packed, so
        // the window resizes to fit the version text.
        this.pack();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        // The filler may grow to any width, so it takes the free space in the bottom row and
        // pushes the Ok button to the right edge.
        filler2 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 0));
        jButton1 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Секреты аспирантуры"); // NOI18N
        setIconImage(null);
        // This leaves the dialog modal whatever modal value the constructor passed to super.
        setModal(true);
        // Components are stacked top to bottom in the order they are added, so moving an add call
        // moves that element in the dialog.
        getContentPane().setLayout(new javax.swing.BoxLayout(getContentPane(), javax.swing.BoxLayout.Y_AXIS));

        // Four points larger than the default font, keeping its style.
        jLabel7.setFont(jLabel7.getFont().deriveFont(jLabel7.getFont().getSize()+4f));
        jLabel7.setText("Секреты аспирантуры"); // NOI18N
        // An X alignment of 0.5, used by each label, centers it horizontally in the vertical
        // BoxLayout.
        jLabel7.setAlignmentX(0.5F);
        getContentPane().add(jLabel7);

        jLabel8.setText("jLabel8"); // NOI18N
        jLabel8.setAlignmentX(0.5F);
        getContentPane().add(jLabel8);

        // Bold is OR-ed into the existing style and the size is raised by four points.
        jLabel1.setFont(jLabel1.getFont().deriveFont(jLabel1.getFont().getStyle() | java.awt.Font.BOLD, jLabel1.getFont().getSize()+4));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // This absolute path names the same image the constructor loads through the relative path
        // resources/asperhelp.png.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/eldevan/resources/asperhelp.png"))); // NOI18N
        jLabel1.setToolTipText("");
        jLabel1.setAlignmentX(0.5F);
        jLabel1.setFocusable(false);
        jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel1.setIconTextGap(0);
        jLabel1.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        getContentPane().add(jLabel1);

        jLabel2.setFont(jLabel2.getFont());
        jLabel2.setText("(С) 2014 by it's author. All rights reserved.");
        jLabel2.setAlignmentX(0.5F);
        getContentPane().add(jLabel2);

        jLabel3.setFont(jLabel3.getFont());
        jLabel3.setText("Contacts: info@study-portal.example");
        jLabel3.setAlignmentX(0.5F);
        getContentPane().add(jLabel3);

        jLabel4.setFont(jLabel4.getFont());
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The HTML only gives the link look; a JLabel does not follow links, so the click is
        // handled by the mouse listener below.
        jLabel4.setText("<html><a href=\"http://study-portal.example\">http://study-portal.example</a></html>");
        jLabel4.setAlignmentX(0.5F);
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);

        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText("Источник данных: http://vak.ed.gov.ru");
        jLabel5.setAlignmentX(0.5F);
        getContentPane().add(jLabel5);

        jLabel6.setText("Программа распространяется БЕСПЛАТНО"); // NOI18N
        jLabel6.setAlignmentX(0.5F);
        getContentPane().add(jLabel6);

        jPanel1.setLayout(new javax.swing.BoxLayout(jPanel1, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(filler2);

        jButton1.setText("Ok");
        jButton1.setAlignmentX(1.0F);
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1);

        getContentPane().add(jPanel1);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Closes the dialog and frees its resources, which also returns control from the modal
        // setVisible call that showed it.
        dispose();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
        try {
            // The from=pgmabout parameter differs from the from=pgmtimer one in Eldevan, so
            // the two ways of opening the site can be told apart. Any failure, such as an
            // unsupported Desktop, is only printed.
            java.awt.Desktop.getDesktop().browse(new java.net.URI("http://study-portal.example?from=pgmabout"));
        } catch (Exception e) {
            System.out.println(e);
        }
    }//GEN-LAST:event_jLabel4MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    // Stops at the first Nimbus entry found.
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each of these failures is only logged, and the default look and feel stays in place.
            java.util.logging.Logger.getLogger(AboutDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(AboutDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(AboutDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(AboutDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The owner is a new JFrame that is never shown; it only parents the dialog.
                AboutDialog dialog = new AboutDialog(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Only a close request from the title bar ends the JVM; the Ok button
                        // disposes the dialog without reaching this handler.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.Box.Filler filler2;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    /**
     * Clickable label that opens the web page.
     */
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    /**
     * Holds the version text read from version.ini.
     */
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    // End of variables declaration//GEN-END:variables
}
