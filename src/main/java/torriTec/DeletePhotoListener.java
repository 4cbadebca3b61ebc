package torriTec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeletePhotoListener implements ActionListener {

    private foto slide;

    DeletePhotoListener(foto slide) {

        this.slide = slide;
    }

    public final void actionPerformed(ActionEvent e) {

        // Deletes every foto currently selected in the owning torriTec_2, not this object
        // specifically.
        slide.slide.Eliminar_Foto();
    }
}
