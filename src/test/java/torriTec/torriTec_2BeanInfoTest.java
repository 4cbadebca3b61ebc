/*
 * Checks that Introspector finds a BeanInfo for torriTec_2 whose color and mono icons load at 16
 * and 32 pixels wide, and that it returns no icon for an unknown kind.
 */
package torriTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.beans.BeanInfo;
import java.beans.Introspector;

import javax.swing.ImageIcon;

import org.junit.Test;

public class torriTec_2BeanInfoTest {

    @Test
    public void introspectorFindsTheFourIconsOfTheBean() throws Exception {
        BeanInfo info = Introspector.getBeanInfo(torriTec_2.class);
        // ImageIcon waits until the image is loaded before telling its width.
        assertEquals(16, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16)).getIconWidth());
        assertEquals(16, new ImageIcon(info.getIcon(BeanInfo.ICON_MONO_16x16)).getIconWidth());
        assertEquals(32, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32)).getIconWidth());
        assertEquals(32, new ImageIcon(info.getIcon(BeanInfo.ICON_MONO_32x32)).getIconWidth());
        // 99 matches none of the four BeanInfo icon constants, so getIcon must return null for it.
        assertNull(info.getIcon(99));
    }
}
