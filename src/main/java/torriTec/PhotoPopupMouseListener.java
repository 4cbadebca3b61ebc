/*
 * Receives clicks on a foto's popup menu and ignores them, since mouseClicked has an empty body.
 */
package torriTec;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PhotoPopupMouseListener extends MouseAdapter {

    private foto photo;

    PhotoPopupMouseListener(foto photo) {

        this.photo = photo;

    }

    @Override
    public final void mouseClicked(MouseEvent e) {
    }
}
