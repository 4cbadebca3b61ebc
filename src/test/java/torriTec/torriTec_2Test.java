/*
 * Drives a torriTec_2 bean through its popup menus on the event dispatch thread and checks the
 * results: adding images through a file chooser, selecting thumbnails by click, deleting the
 * selection, saving as JPG or PNG, and painting the logo strip. The helpers reach into the bean's
 * component tree, a scroll pane whose view is a grid of foto components, each holding a label
 * inside a container, so they depend on that nesting order. Each source image is a blank PNG in a
 * temporary folder that JUnit removes after each test.
 */
package torriTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class torriTec_2Test {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private torriTec_2 bean;

    /**
     * Gives each image a distinct size so later checks can tell which one the bean shows or saved.
     */
    private File image(String name, int w, int h) throws Exception {
        File f = tmp.newFile(name);
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /**
     * Sets a width without any window, since the grid's column count follows the width: 500 gives
     * three columns and 100 gives one.
     */
    private void newBean(int width) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            bean = new torriTec_2();
            bean.setSize(width, 400);
        });
    }

    private Container grid() {
        // The bean's first child must be the scroll pane, and its viewport view is the grid of
        // thumbnails.
        return (Container) ((JScrollPane) bean.getComponent(0)).getViewport().getView();
    }

    private foto photo(int i) {
        return (foto) grid().getComponent(i);
    }

    private static JComponent label(foto photo) {
        return (JComponent) ((Container) photo.getComponent(0)).getComponent(0);
    }

    /**
     * Matches the exact item text and fails the test with that text if the owner's menu lacks it.
     */
    private static JMenuItem item(JComponent owner, String text) {
        for (Component c : owner.getComponentPopupMenu().getComponents()) {
            if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
                return (JMenuItem) c;
            }
        }
        throw new AssertionError(text);
    }

    private void add(File f) throws Exception {
        // The add item sits on the grid's own popup menu, and a null file cancels the chooser.
        ChooserDriver.answer(item((JComponent) grid(), "Nueva Imagen"), f);
    }

    private void click(foto photo) throws Exception {
        JComponent l = label(photo);
        // The click is dispatched straight to the label on the event dispatch thread, with a click
        // count of 1 at point (5,5).
        SwingUtilities.invokeAndWait(() -> l.dispatchEvent(
                new MouseEvent(l, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
    }

    @Test
    public void addImageAddsOneThumbnailPerApprovedFileAndSetsColumnsFromWidth() throws Exception {
        newBean(500);
        add(image("a.png", 30, 20));
        // A cancelled chooser adds nothing, so after two calls the grid still holds one thumbnail.
        add(null);
        assertEquals(1, grid().getComponentCount());
        add(image("b.png", 40, 10));
        assertEquals(2, grid().getComponentCount());
        assertEquals(3, ((GridLayout) grid().getLayout()).getColumns());

        // Narrower than one cell still gives one column.
        newBean(100);
        add(image("c.png", 10, 10));
        assertEquals(1, ((GridLayout) grid().getLayout()).getColumns());
    }

    @Test
    public void clickSelectsOnlyThatThumbnailAndGetImagenReturnsIt() throws Exception {
        newBean(500);
        add(image("a.png", 30, 20));
        add(image("b.png", 40, 10));
        // Nothing has been clicked yet, so no image is selected.
        assertNull(bean.getImagen());

        click(photo(0));
        // Clicking the second thumbnail clears the first, so getImagen gives the 40 by 10 image
        // from b.png.
        click(photo(1));
        assertFalse(photo(0).getSeleccionado());
        assertTrue(photo(1).getSeleccionado());
        assertEquals(40, bean.getImagen().getIconWidth());
        assertEquals(10, bean.getImagen().getIconHeight());
    }

    @Test
    public void deleteRemovesOnlyTheSelectedThumbnails() throws Exception {
        newBean(500);
        add(image("a.png", 30, 20));
        add(image("b.png", 40, 10));
        foto kept = photo(1);
        click(photo(0));

        // The item of an unselected thumbnail still deletes the selected one.
        JMenuItem delete = item(label(kept), "Borrar...");
        SwingUtilities.invokeAndWait(delete::doClick);
        assertEquals(1, grid().getComponentCount());
        // The surviving thumbnail moves to index 0, and with no selection left getImagen is null
        // again.
        assertSame(kept, photo(0));
        assertNull(bean.getImagen());
    }

    @Test
    public void saveWritesJpgAndPngAtSourceSizeCancelWritesNothingAndFailureIsShown() throws Exception {
        newBean(500);
        add(image("a.png", 30, 20));
        File out = tmp.newFolder("out");

        ChooserDriver.answer(item(label(photo(0)), "Guardar como JPG"), null);
        assertEquals(0, out.list().length);

        // Both saves use the bare name copia, yet copia.jpg and copia.png appear, so the bean adds
        // the extension; each reads back at the 30 by 20 source size.
        ChooserDriver.answer(item(label(photo(0)), "Guardar como JPG"), new File(out, "copia"));
        ChooserDriver.answer(item(label(photo(0)), "Guardar como PNG"), new File(out, "copia"));
        for (String name : new String[] {"copia.jpg", "copia.png"}) {
            BufferedImage read = ImageIO.read(new File(out, name));
            assertEquals(name, 30, read.getWidth());
            assertEquals(name, 20, read.getHeight());
        }

        // A folder that does not exist cannot be written, and the user is told so.
        ChooserDriver.answer(item(label(photo(0)), "Guardar como PNG"), new File(out, "falta/copia"));
        JOptionPane error = ChooserDriver.waitFor(JOptionPane.class);
        // Answering the message dialog closes it before the test ends.
        SwingUtilities.invokeAndWait(() -> error.setValue(JOptionPane.OK_OPTION));
    }

    @Test
    public void logoStripShowsItsThreeBars() throws Exception {
        newBean(600);
        BufferedImage shot = new BufferedImage(600, 500, BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = new JFrame();
            frame.add(bean);
            // Laid out at the example's size, without showing the frame.
            frame.pack();
            frame.setSize(600, 500);
            frame.validate();
            // Painting into an offscreen image lets the test read pixels without the frame ever
            // being shown.
            bean.paint(shot.getGraphics());
            frame.dispose();
        });
        Set<Integer> colors = new HashSet<>();
        for (int y = 0; y < shot.getHeight(); y++) {
            for (int x = 0; x < shot.getWidth(); x++) {
                colors.add(shot.getRGB(x, y));
            }
        }
        // Only the presence of pure red, yellow and green somewhere in the shot is checked, not
        // where the bars lie.
        assertTrue(colors.contains(Color.red.getRGB()));
        assertTrue(colors.contains(Color.yellow.getRGB()));
        assertTrue(colors.contains(Color.green.getRGB()));
    }
}
