package torriTec;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse listener registered on the saveJpgItem of a foto object; it does
 * nothing on click.
 */
final class PhotoSaveJpgItemMouseListener extends MouseAdapter {

    private foto photo;

    PhotoSaveJpgItemMouseListener(foto photo) {

        this.photo = photo;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
    }
}
