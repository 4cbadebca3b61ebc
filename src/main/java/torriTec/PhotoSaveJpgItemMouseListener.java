package torriTec;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PhotoSaveJpgItemMouseListener extends MouseAdapter {

    /**
     * Mouse listener registered on the saveJpgItem of a foto object; it does
     * nothing on click.
     */
    private foto photo;

    PhotoSaveJpgItemMouseListener(foto photo) {

        this.photo = photo;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
    }
}
