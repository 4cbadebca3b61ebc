package torriTec;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

/**
 * Supplies the icons a bean builder tool shows for this package's bean.
 */
public class torriTec_2BeanInfo extends SimpleBeanInfo {

    // Icon images to use in the Bean Box.
    private Image icon16 = loadImage("/images/ico16.gif");
    /**
     * The leading slash makes each path resolve from the classpath root, not beside this class.
     */
    private Image icon32 = loadImage("/images/ico32.gif");
    private Image icon16Mono = loadImage("/images/ico16m.gif");
    private Image icon32Mono = loadImage("/images/ico32m.gif");

    /**
     * Provides the 16 and 32 pixel icons, in color and monochrome, that
     * represent the bean.
     * loadImage returns null when a resource is missing, and getIcon then hands that null on.
     */
    @Override
    public Image getIcon(int iconType) {
        // Each type maps to one field; the images load once, when the BeanInfo is created, not per
        // call.
        switch (iconType) {
            case BeanInfo.ICON_COLOR_16x16:
                return icon16;
            case BeanInfo.ICON_COLOR_32x32:
                return icon32;
            case BeanInfo.ICON_MONO_16x16:
                return icon16Mono;
            case BeanInfo.ICON_MONO_32x32:
                return icon32Mono;

            // Unknown icon types get null, which BeanInfo treats as no icon available.
            default:
                return null;
        }

    }
}
