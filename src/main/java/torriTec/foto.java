/*
 * Shows one photo as a 126-pixel tile: a background image chosen by state, a scaled copy of the
 * photo in a label ringed by four arrow labels, and a popup menu for saving or deleting. Two flags
 * hold the state, selected and normal. The listeners and torriTec_2 set them, then updateIcons and
 * paintComponent read them, with selected taking priority over normal. setImagen keeps the full
 * image for getImagen and saving, and shows only a scaled copy. Saving goes from a popup item
 * through chooseAndSave, which asks for a name, to saveToFile, which converts the image and writes
 * the file.
 */
package torriTec;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.filechooser.FileNameExtensionFilter;

public class foto extends JPanel {

    /**
     * Full-size photo given to setImagen. It stays null until then, and it is what getImagen wraps
     * and saveToFile exports.
     */
    private Image image = null;
    /**
     * Checked before normal by both paintComponent and updateIcons, so a selected photo keeps its
     * selected look even while the pointer is over it.
     */
    boolean selected = false;
    /**
     * False while the pointer is over the photo label; PhotoLabelMouseListener sets it on enter
     * and exit.
     */
    boolean normal = true;
    /**
     * Used by the listeners to act on the whole grid, such as clearing selections or deleting
     * selected photos.
     */
    torriTec_2 owner;
    /**
     * Background images for the three looks, which paintComponent stretches over the whole panel.
     */
    private Image normalImage = new ImageIcon(
            getClass().getResource("/images/1.png")).getImage();
    private Image hoverImage = new ImageIcon(
            getClass().getResource("/images/2.png")).getImage();
    private Image selectedImage = new ImageIcon(
            getClass().getResource("/images/3.png")).getImage();
    /**
     * Arrow icons come in three sets: 1 for normal, 2 for hover and 3 for selected, matching the
     * branches in updateIcons.
     */
    private ImageIcon rightIconNormal = new ImageIcon(
            getClass().getResource("/images/R1.png"));
    private ImageIcon leftIconNormal = new ImageIcon(
            getClass().getResource("/images/L1.png"));
    private ImageIcon upIconNormal = new ImageIcon(
            getClass().getResource("/images/up1.png"));
    private ImageIcon downIconNormal = new ImageIcon(
            getClass().getResource("/images/down1.png"));
    private ImageIcon rightIconHover = new ImageIcon(
            getClass().getResource("/images/R2.png"));
    private ImageIcon leftIconHover = new ImageIcon(
            getClass().getResource("/images/L2.png"));
    private ImageIcon upIconHover = new ImageIcon(
            getClass().getResource("/images/up2.png"));
    private ImageIcon downIconHover = new ImageIcon(
            getClass().getResource("/images/down2.png"));
    private ImageIcon rightIconSelected = new ImageIcon(
            getClass().getResource("/images/R3.png"));
    private ImageIcon leftIconSelected = new ImageIcon(
            getClass().getResource("/images/L3.png"));
    private ImageIcon upIconSelected = new ImageIcon(
            getClass().getResource("/images/up3.png"));
    private ImageIcon downIconSelected = new ImageIcon(
            getClass().getResource("/images/down3.png"));
    private JFileChooser fileChooser = new JFileChooser();
    /**
     * Taken from the first chooser. chooseAndSave replaces the chooser on every call but carries
     * this directory over, so each dialog opens where the last approved one ended.
     */
    private File lastDirectory = fileChooser.getCurrentDirectory();
    /**
     * Limits the save dialog's listing to jpg and png files.
     */
    private FileNameExtensionFilter imageFilter = new FileNameExtensionFilter("Archivo de Imagen", "jpg", "png");
    private JLabel photoLabel;
    private JLabel rightArrowLabel;
    private JLabel downArrowLabel;
    private JLabel leftArrowLabel;
    private JLabel upArrowLabel;
    private JMenuItem saveJpgItem;
    private JMenuItem creditItem;
    private JMenuItem websiteItem;
    private JMenuItem deleteItem;
    private JMenuItem savePngItem;
    private JPanel arrowPanel;
    private JPopupMenu popupMenu;
    private JPopupMenu.Separator separator;

    /**
     * Listeners created in initComponents read owner only when events fire, so assigning it
     * afterwards is enough.
     */
    public foto(torriTec_2 owner)
    {

        initComponents();
        this.owner = owner;
        setPreferredSize(new Dimension(126, 126));
        setSize(new Dimension(126, 126));
        setVisible(true);
        repaint();
    }

    /**
     * Unlike the mouse listener, this also refreshes the arrow icons through updateIcons, which
     * repaints the tile.
     */
    public void setSeleccionado(boolean sel) {
        selected = sel;
        updateIcons();
    }

    public boolean getSeleccionado() {
        return selected;
    }

    /**
     * Paints only the background for the current look, stretched to the panel's full size:
     * selected first, then normal, otherwise hover. The photo itself is the label's icon and is
     * painted by the label.
     */
    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        if (selected) {
            g2d.drawImage(selectedImage, 0, 0, getWidth(), getHeight(), null);
            return;
        }
        if (normal) {
            g2d.drawImage(normalImage, 0, 0, getWidth(), getHeight(), null);
            return;
        }
        g2d.drawImage(hoverImage, 0, 0, getWidth(), getHeight(), null);
    }

    /**
     * tipo 1 saves as PNG and 0 as JPG. Any other value writes nothing, though an approved dialog
     * still updates lastDirectory.
     */
    void chooseAndSave(int tipo) {
        // A fresh chooser per call; only lastDirectory survives between calls.
        fileChooser = new JFileChooser();
        // Assign a filter for this fileChooser.
        fileChooser.setFileFilter(imageFilter);
        // Make sure it points to the last directory checked.
        fileChooser.setCurrentDirectory(lastDirectory);
        // Store the outcome at a new integer value.
        int returnVal = fileChooser.showSaveDialog(null);
        // Check if the outcome is the expected one.
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // The extension is appended to the name as typed. For example, "viaje" with tipo 0
            // becomes "viaje.jpg".
            String file = fileChooser.getSelectedFile().toString();
            if (tipo == 1) {
                // Append the extension and call our saving method.
                saveToFile(file + ".png");
            } else if (tipo == 0) {
                saveToFile(file + ".jpg");
            }
            // update lastDirectory
            lastDirectory = fileChooser.getCurrentDirectory();
        }
    }

    /**
     * Converts image through toBI into a BufferedImage and writes it with ImageIO in the format
     * read from the path's suffix. Since chooseAndSave always appends ".jpg" or ".png", the suffix
     * matches the chosen type.
     */
    private void saveToFile(String path) {
        // Create the BufferedImage object that we will export.
        BufferedImage bi = null;

        // Here we seek jpg or png extension and call the save method
        // Only a ".jpg" suffix selects the JPG writer; every other path is written as PNG.
        String fType = (path.endsWith(".jpg")) ? "jpg" : "png";
        // An IOException from the write is caught here and shown in a dialog. The caller still
        // goes on to update lastDirectory.
        try {
            // Create a toBI object.
            toBI conv = new toBI();
            // Call the toBI.toBufferedImage(); method and
            // create a BufferedImage object to receive the result of this
            // conversion process.
            bi = conv.toBufferedImage(image);
            // Finally we make the save operation with ImageIO class.
            ImageIO.write(bi, fType, new File(path));
        } catch (IOException e) {
            // Tell the user, since no file was written.
            JOptionPane.showMessageDialog(this, "No se pudo guardar la imagen en " + path,
                    "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Uses the same priority as paintComponent (selected, then normal, else hover), so the arrows
     * match the background drawn on the next paint.
     */
    final void updateIcons() {
        if (selected) {
            rightArrowLabel.setIcon(rightIconSelected);
            leftArrowLabel.setIcon(leftIconSelected);
            upArrowLabel.setIcon(upIconSelected);
            downArrowLabel.setIcon(downIconSelected);
        } else if (normal) {
            rightArrowLabel.setIcon(rightIconNormal);
            leftArrowLabel.setIcon(leftIconNormal);
            upArrowLabel.setIcon(upIconNormal);
            downArrowLabel.setIcon(downIconNormal);
        } else {
            rightArrowLabel.setIcon(rightIconHover);
            leftArrowLabel.setIcon(leftIconHover);
            upArrowLabel.setIcon(upIconHover);
            downArrowLabel.setIcon(downIconHover);
        }
        repaint();
    }

    /**
     * Keeps the original for getImagen and saving; only the label shows the reduced copy.
     */
    public void setImagen(Image image) {
        this.image = image;

        // Scales to a fixed 95 by 94 whatever the source proportions, so a 400 by 200 image is
        // stretched to 95 by 94. Area averaging gives a smoother reduction.
        Image scaled = image.getScaledInstance(95, 94, Image.SCALE_AREA_AVERAGING);
        photoLabel.setIcon(new ImageIcon(scaled));
        // Replaces the selected-look arrow icons that initComponents installs with the ones for
        // the current state.
        updateIcons();
        repaint();
    }

    /**
     * Wraps the unscaled photo in a new ImageIcon on each call.
     */
    public Icon getImagen() {
        return new ImageIcon(image);
    }

    /**
     * Builds the popup menu and lays out the photo and four arrows in a 3-column, 3-row grid
     * inside arrowPanel, then places arrowPanel in this panel.
     */
    private void initComponents() {
        popupMenu = new JPopupMenu();
        saveJpgItem = new JMenuItem();
        savePngItem = new JMenuItem();
        deleteItem = new JMenuItem();
        separator = new JPopupMenu.Separator();
        creditItem = new JMenuItem();
        websiteItem = new JMenuItem();
        arrowPanel = new JPanel();
        photoLabel = new JLabel();
        rightArrowLabel = new JLabel();
        upArrowLabel = new JLabel();
        leftArrowLabel = new JLabel();
        downArrowLabel = new JLabel();

        // Registered on the menu itself; its click handler does nothing.
        popupMenu.addMouseListener(new PhotoPopupMouseListener(this));

        saveJpgItem.setText("Guardar como JPG");
        saveJpgItem.addMouseListener(new PhotoSaveJpgItemMouseListener(this));
        // The action listener does the saving; the mouse listener added just before has an empty
        // click handler.
        saveJpgItem.addActionListener(new SaveJpgListener(this));
        popupMenu.add(saveJpgItem);

        savePngItem.setText("Guardar como PNG");
        savePngItem.addActionListener(new SavePngListener(this));
        popupMenu.add(savePngItem);

        deleteItem.setText("Borrar...");
        // Deletes every photo selected in the owner, which may differ from the photo whose menu
        // was opened.
        deleteItem.addActionListener(new DeletePhotoListener(this));
        popupMenu.add(deleteItem);
        popupMenu.add(separator);

        // This item and the next carry text only; no listener is attached to either.
        creditItem.setText("Creado por pixelSmith");
        popupMenu.add(creditItem);

        websiteItem.setText("Visitame: http://autor-blog.example/");
        popupMenu.add(websiteItem);

        setPreferredSize(new Dimension(126, 126));
        setLayout(new GridBagLayout());

        arrowPanel.setBackground(Color.white);
        arrowPanel.setPreferredSize(new Dimension(122, 122));
        arrowPanel.setLayout(new GridBagLayout());

        // Shown until setImagen sets the scaled photo.
        photoLabel.setIcon(new ImageIcon(getClass().getResource(
                "/images/4.jpg")));
        // Because the popup is set on the photo label, a right-click on the photo opens this menu
        // instead of the grid's add-image menu.
        photoLabel.setComponentPopupMenu(popupMenu);
        photoLabel.addMouseListener(new PhotoLabelMouseListener(this));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // The photo sits at column 2 of row 1, between the left arrow at column 1 and the right
        // arrow at column 3.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        arrowPanel.add(photoLabel, gridBagConstraints);

        // The arrows start with the selected-look icons. The first updateIcons call, made by
        // setImagen, swaps them for the current state.
        rightArrowLabel.setIcon(new ImageIcon(getClass().getResource(
                "/images/R3.png")));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        arrowPanel.add(rightArrowLabel, gridBagConstraints);

        upArrowLabel.setIcon(new ImageIcon(getClass().getResource(
                "/images/up3.png")));
        gridBagConstraints = new GridBagConstraints();
        // Spanning columns 1 to 3 centres the up arrow over the left arrow, photo and right arrow
        // together.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        arrowPanel.add(upArrowLabel, gridBagConstraints);

        leftArrowLabel.setIcon(new ImageIcon(getClass().getResource(
                "/images/L3.png")));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        arrowPanel.add(leftArrowLabel, gridBagConstraints);

        downArrowLabel.setIcon(new ImageIcon(getClass().getResource(
                "/images/down3.png")));
        gridBagConstraints = new GridBagConstraints();
        // Row 2 mirrors the up arrow below the middle row.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        arrowPanel.add(downArrowLabel, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        // arrowPanel is the only child, so it takes cell 0,0 of this panel.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        add(arrowPanel, gridBagConstraints);
    }
}
