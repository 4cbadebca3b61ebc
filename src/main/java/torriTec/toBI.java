package torriTec;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * Copies an Image into a BufferedImage that ImageIO can write as JPG or PNG.
 */
class toBI {

    toBI() {
    }

    /**
     * RGB without alpha, since the JPG writer refuses images with an alpha channel.
     */
    BufferedImage toBufferedImage(Image image) {
        // getWidth(null) is -1 while the image is still loading, and the BufferedImage constructor
        // then throws IllegalArgumentException.
        BufferedImage bi = new BufferedImage(image.getWidth(null),
                image.getHeight(null), BufferedImage.TYPE_INT_RGB);
        Graphics2D g2d = bi.createGraphics();
        g2d.drawImage(image, 0, 0, null);
        g2d.dispose();
        return bi;
    }
}
