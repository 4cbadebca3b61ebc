/*
 * Drives a foto's look from the mouse. A click clears every selection in the owner and selects
 * this photo. Entering and leaving the label flip normal between the hover and normal looks.
 */
package torriTec;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PhotoLabelMouseListener extends MouseAdapter {

    private foto photo;

    PhotoLabelMouseListener(foto photo) {

        this.photo = photo;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {

        // Clearing the owner first means that, right after a click, this photo is the only one in
        // slides marked selected.
        photo.owner.deseleccionar_imagenes();
        photo.selected = true;
        photo.updateIcons();
        photo.repaint();
    }

    @Override
    public final void mouseEntered(MouseEvent e) {

        photo.normal = false;
        photo.updateIcons();
        photo.repaint();
    }

    @Override
    public final void mouseExited(MouseEvent e) {

        photo.normal = true;
        photo.updateIcons();
        photo.repaint();
    }
}
