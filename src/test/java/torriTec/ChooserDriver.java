package torriTec;

import java.awt.Component;
import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * Clicks a popup item that opens a file chooser, then answers the real dialog.
 */
final class ChooserDriver {

    /**
     * A null file cancels the dialog. Returns once the item's action has finished.
     */
    static void answer(JMenuItem item, File file) throws Exception {
        SwingUtilities.invokeLater(item::doClick);
        JFileChooser chooser = waitForChooser();
        SwingUtilities.invokeAndWait(() -> {
            if (file == null) {
                chooser.cancelSelection();
            } else {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
        });
        // Runs after the action that showed the dialog has returned.
        SwingUtilities.invokeAndWait(() -> { });
    }

    private static JFileChooser waitForChooser() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof JDialog) {
                    Component c = ((JDialog) w).getContentPane().getComponent(0);
                    if (c instanceof JFileChooser) {
                        return (JFileChooser) c;
                    }
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no file chooser showed");
    }
}
