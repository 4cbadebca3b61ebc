package torriTec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener for the saveJpgItem of a foto object. When the item is
 * selected, chooseAndSave(0) is called to ask for a file name and save the
 * image as JPG.
 */
final class SaveJpgListener implements ActionListener {

    private foto photo;

    SaveJpgListener(foto photo) {

        this.photo = photo;
    }

    public final void actionPerformed(ActionEvent e) {

        // 0 selects the JPG branch of chooseAndSave, which appends ".jpg" to the chosen name.
        photo.chooseAndSave(0);
    }
}
