package torriTec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Action listener for the addImageItem of the popup menu shown over the
 * photo grid of a torriTec_2 object.
 */
final class AddImageListener implements ActionListener {

    private torriTec_2 owner;

    AddImageListener(torriTec_2 owner) {

        this.owner = owner;
    }

    /**
     * The chosen file becomes a new foto through torriTec_2.setImagen. Cancelling leaves
     * selectedPath and lastDirectory unchanged.
     */
    public final void actionPerformed(ActionEvent e) {

        // FileNameExtensionFilter matches extensions case-insensitively, so ".JPG" files also
        // pass. The filter is set again on every use of the shared chooser.
        FileNameExtensionFilter imageFilter = new FileNameExtensionFilter(
                "*.JPG/*.PNG/*.GIF/*.BMP", "jpg", "jpeg", "png", "gif", "bmp");
        // Assign a filter for this fileChooser.
        owner.fileChooser.setFileFilter(imageFilter);
        // Make sure it points to the last directory checked.
        owner.fileChooser.setCurrentDirectory(owner.lastDirectory);
        // Store the outcome at a new integer value.
        int returnVal = owner.fileChooser.showOpenDialog(null);
        // Check if the outcome is the expected one.
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // If everything went OK, extract the absolute path.
            owner.selectedPath = owner.fileChooser.getSelectedFile()
                    .getAbsolutePath();

            // Set a new Image using extracted information.
            owner.setImagen(new ImageIcon(owner.selectedPath));
            // Update lastDirectory
            owner.lastDirectory = owner.fileChooser.getCurrentDirectory();
        }
    }
}
