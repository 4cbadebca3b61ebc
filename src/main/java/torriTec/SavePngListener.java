/*
 * Handles the PNG save item of a foto by calling chooseAndSave with 1, the PNG code.
 */
package torriTec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SavePngListener implements ActionListener {

    private foto photo;

    SavePngListener(foto photo) {

        this.photo = photo;
    }

    public final void actionPerformed(ActionEvent e) {

        photo.chooseAndSave(1);
    }
}
