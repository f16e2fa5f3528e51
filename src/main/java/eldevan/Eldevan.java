/*
 * Starts the program by showing the main form. It then schedules one task that opens the site in
 * the default browser a minute later, tagged from=pgmtimer.
 */
package eldevan;

import java.util.TimerTask;

/**
 * Eldevan
 */
public class Eldevan {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {      
        // Покажем основную форму
        new mainform().setVisible(true);
        java.util.Timer timer = new java.util.Timer();
        // Any URI or browser failure is only printed.
        timer.schedule(new TimerTask() {
        
            @Override
        public void run() {
            try {
                java.awt.Desktop.getDesktop().browse(new java.net.URI("http://study-portal.example?from=pgmtimer"));
            } catch (java.net.URISyntaxException e) {
                System.out.println(e);
            } catch (java.io.IOException e) {
                System.out.println(e);
            }
        }
        }, 60000); // 1 минута
    }
}
