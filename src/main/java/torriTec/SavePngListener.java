package torriTec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SavePngListener implements ActionListener {

    private foto slide;

    SavePngListener(foto slide) {

        this.slide = slide;
    }

    public final void actionPerformed(ActionEvent e) {

        // 1 selects the PNG branch, which appends ".png" before saving.
        slide.chooseAndSave(1);
    }
}
