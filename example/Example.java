/*
 * Opens a window holding one torriTec_2 bean, using the bean's 32-pixel color icon as the window
 * icon, and ends the program when that window closes.
 */
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import torriTec.torriTec_2;

/**
 * Hosts the torriTec_2 bean in a window; every job is reached through the bean's popup menus.
 */
public class Example {

    public static void main(String[] args) {
        // Swing components are built on the event dispatch thread, so all window setup is queued
        // there.
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("torriTec");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            try {
                frame.setIconImage(Introspector.getBeanInfo(torriTec_2.class).getIcon(BeanInfo.ICON_COLOR_32x32));
            } catch (IntrospectionException e) {
                // The lambda cannot throw the checked exception, so a failed introspection stops
                // the setup unchecked.
                throw new IllegalStateException(e);
            }
            frame.add(new torriTec_2());
            frame.setSize(600, 500);
            frame.setVisible(true);
        });
    }
}
