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
     * A null file cancels the dialog. Returns once the item's action has finished or shows a
     * dialog of its own.
     */
    static void answer(JMenuItem item, File file) throws Exception {
        // invokeLater, not invokeAndWait: doClick blocks inside the modal chooser, so this thread
        // must stay free to find and answer it.
        SwingUtilities.invokeLater(item::doClick);
        JFileChooser chooser = waitFor(JFileChooser.class);
        // Approving or cancelling closes the chooser, letting the action continue after showDialog
        // returns.
        SwingUtilities.invokeAndWait(() -> {
            if (file == null) {
                chooser.cancelSelection();
            } else {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
        });
        // Runs after the action has returned, or inside the loop of a dialog it shows.
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Returns the content of the first showing dialog that holds a component of this type.
     */
    static <T> T waitFor(Class<T> type) throws InterruptedException {
        // Polls up to 200 times, 50 ms apart, so roughly ten seconds before failing.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof JDialog) {
                    Component c = ((JDialog) w).getContentPane().getComponent(0);
                    if (type.isInstance(c)) {
                        return type.cast(c);
                    }
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showed");
    }
}
