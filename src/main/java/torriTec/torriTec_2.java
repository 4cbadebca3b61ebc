/*
 * Shows photos as foto tiles in a scrollable grid, with a logo bar beneath. Right-clicking the
 * empty grid offers Nueva Imagen; AddImageListener handles it by picking a file and calling
 * setImagen. setImagen wraps the image in a new foto, adds it to both slides and photoGrid, and
 * recomputes the column count from the current width. Eliminar_Foto removes selected photos from
 * slides and photoGrid together, keeping the two in step. getImagen and deseleccionar_imagenes
 * read or reset selection by walking slides.
 */
package torriTec;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

public class torriTec_2 extends JPanel {

    /**
     * Logo drawn inside logoContainer; initComponents adds it as its last step.
     */
    private jpn logoPanel = new jpn();
    // definimos variables para separar los grids
    private int hGap = 20, vGap = 20;
    /**
     * Replaced on each setImagen call. This 1 by 1 layout is the one initComponents finally
     * installs on photoGrid.
     */
    private GridLayout gridLayout = new GridLayout(1, 1, hGap, vGap);
    // Array List que contiene todas las imágenes.
    private ArrayList<foto> slides = new ArrayList<>(10);
    // FileChooser object to receive a user selection from the contextual menu.
    String selectedPath = null;
    /**
     * Shared with AddImageListener, which sets its filter and starting directory before each
     * dialog.
     */
    JFileChooser fileChooser = new JFileChooser();
    /**
     * Updated by AddImageListener after each approved choice, so the next dialog opens in the same
     * folder.
     */
    File lastDirectory = fileChooser.getCurrentDirectory();
    private JPanel logoContainer; // Logo Panel
    private JPanel photoGrid; // Panel donde irán las imágenes (grid layout).
    private JMenuItem addImageItem;
    private JMenuItem creditItem;
    private JMenuItem websiteItem;
    private JPopupMenu popupMenu;
    private JPopupMenu.Separator separator;
    private JScrollPane scrollPane;

    public torriTec_2() {
        initComponents();
    }

    /**
     * icon must be an ImageIcon, since it is cast to one to get its image.
     */
    public void setImagen(Icon icon) {
        foto photo = new foto(this);
        photo.setImagen(((ImageIcon) icon).getImage());
        slides.add(photo);
        photoGrid.add(photo);
        if (photoGrid.getComponentCount() > 0) {
            // at least one column, even while the panel is narrower than one cell
            int column = Math.max(1, (int) (this.getSize().getWidth() / 166));  //166=126+20+20 es el ancho del espacio de la imagen+spacios vacios
            // Zero rows makes GridLayout keep these columns and add rows as needed; a row count
            // would make it derive fewer columns. Example: a 500-pixel width gives 3 columns.
            gridLayout = new GridLayout(0, column, hGap, vGap);
        } else {
            gridLayout = new GridLayout(1, 1, hGap, vGap);
        }
        // Swaps in the new layout and refreshes the grid so the new tile appears with the
        // recomputed column count.
        photoGrid.setLayout(gridLayout);
        photoGrid.updateUI();

    }

    /**
     * Returns the first selected photo in the order added, as a new ImageIcon of its full image,
     * or null when none is selected.
     */
    public Icon getImagen() {
        for (Iterator<foto> it = slides.iterator(); it.hasNext();) {
            foto slide = it.next();
            if (slide.getSeleccionado() == true) {

                return slide.getImagen();

            }
        }
        return null;
    }

    /**
     * Each setSeleccionado(false) also resets that photo's arrow icons. repaint then redraws this
     * panel.
     */
    public void deseleccionar_imagenes() {
        for (Iterator<foto> it = slides.iterator(); it.hasNext();) {
            foto slide = it.next();
            slide.setSeleccionado(false);


        }
        repaint();

    }

    /**
     * Removes each selected photo from both photoGrid and slides. it.remove() takes it out of the
     * list without breaking the iteration, which a direct slides.remove would do.
     */
    public void Eliminar_Foto() {
        for (Iterator<foto> it = slides.iterator(); it.hasNext();) {
            foto slide = it.next();
            if (slide.getSeleccionado() == true) {
                photoGrid.remove(slide);
                it.remove();

            }
        }
        // Lays the remaining photos out again, closing the removed ones' cells.
        photoGrid.revalidate();
        repaint();

    }

    /**
     * Builds the popup menu, the scrollable photo grid and the logo bar.
     */
    private void initComponents() {

        popupMenu = new JPopupMenu();
        addImageItem = new JMenuItem();
        separator = new JPopupMenu.Separator();
        creditItem = new JMenuItem();
        websiteItem = new JMenuItem();
        scrollPane = new JScrollPane();
        photoGrid = new JPanel();
        logoContainer = new JPanel();

        addImageItem.setIcon(new ImageIcon(
                getClass().getResource("/images/photo_add.png")));
        addImageItem.setText("Nueva Imagen");
        addImageItem.setToolTipText("Añadir nueva imagen desde pc");
        // Adding a photo goes through AddImageListener, which calls setImagen on this panel.
        addImageItem.addActionListener(new AddImageListener(this));
        popupMenu.add(addImageItem);
        popupMenu.add(separator);

        // This item and the next carry text only; no listener is attached to either.
        creditItem.setText("Creado por pixelSmith");
        popupMenu.add(creditItem);

        websiteItem.setText("Visitame: http://autor-blog.example/");
        popupMenu.add(websiteItem);

        setBackground(Color.white);
        setBorder(BorderFactory.createEtchedBorder());
        setLayout(new GridBagLayout());

        scrollPane.setBorder(null);
        scrollPane.setAutoscrolls(true);
        scrollPane.setHorizontalScrollBar(null);

        photoGrid.setBackground(Color.white);
        // The menu opens on the grid's free area. A right-click on a photo label opens that foto's
        // own menu instead.
        photoGrid.setComponentPopupMenu(popupMenu);
        GroupLayout photoGridLayout = new GroupLayout(photoGrid);
        photoGrid.setLayout(photoGridLayout);
        photoGridLayout.setHorizontalGroup(
                photoGridLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 547, Short.MAX_VALUE));
        photoGridLayout.setVerticalGroup(
                photoGridLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 508, Short.MAX_VALUE));

        scrollPane.setViewportView(photoGrid);

        // Row 0 with full weight in both directions gives the scroll pane all the extra space.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(scrollPane, gridBagConstraints);

        logoContainer.setBackground(Color.white);
        // Fixed 200 by 16 bar at row 1, anchored to the left, that holds logoPanel.
        logoContainer.setPreferredSize(new Dimension(200, 16));

        GroupLayout logoContainerLayout = new GroupLayout(logoContainer);
        logoContainer.setLayout(logoContainerLayout);
        logoContainerLayout.setHorizontalGroup(
                logoContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));
        logoContainerLayout.setVerticalGroup(
                logoContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(logoContainer, gridBagConstraints);

        // Replaces the GroupLayout set above with the single-cell GridLayout, so the grid starts
        // with one column before any photo is added.
        photoGrid.setLayout(gridLayout);

        setPreferredSize(new Dimension(100, 100));
        setSize(new Dimension(100, 100));
        logoContainer.add(logoPanel);
    }
}
