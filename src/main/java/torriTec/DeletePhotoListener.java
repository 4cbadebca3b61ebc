package torriTec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeletePhotoListener implements ActionListener {

    private foto photo;

    DeletePhotoListener(foto photo) {

        this.photo = photo;
    }

    public final void actionPerformed(ActionEvent e) {

        // Deletes every foto currently selected in the owning torriTec_2, not this object
        // specifically.
        photo.owner.Eliminar_Foto();
    }
}
