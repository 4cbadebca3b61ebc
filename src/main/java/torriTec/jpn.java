/*
 * Paints a small logo: three coloured stripes over a gray shadow, and a line of text with a
 * one-pixel gray shadow. The constructor transforms the text once with applyCipher, which swaps
 * letters through the 5 by 5 character grid held in matriz; paintComponent only draws the result.
 * applyCipher stores its input's characters in the field chars, and mergeSpecialChars reads them
 * back. mergeSpecialChars must therefore run only after applyCipher has set that field.
 */
package torriTec;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

public class jpn extends JPanel {

    private Font font = new Font("Arial", Font.BOLD, 10);
    /**
     * The letters applyCipher transforms. Any other character, such as a space, a hyphen, or a
     * lowercase j or m, is copied through unchanged.
     */
    private String alfabeto = new String("abcdefghiJklMnopqrstuvwxyz");
    private String texto = new String("cJ jy-udnlk");
    /**
     * Only rows and columns 1 to 5 are filled; row 0 and column 0 stay as the zero character.
     * Codes therefore use the digits 1 to 5 only.
     */
    private char[][] matriz = new char[6][6];
    /**
     * Characters of the last string given to applyCipher, kept for mergeSpecialChars.
     */
    private char[] chars;

    public jpn() {
        this.setSize(new Dimension(160, 16));
        this.setPreferredSize(new Dimension(100, 16));
        this.setVisible(true);
        // White like the logo container, since paintComponent clears to this background.
        this.setBackground(Color.white);
        // The row and column become the two digits of a letter's code. For example, 'h' at row 2,
        // column 3 is "23".
        matriz[1][1] = 'a';
        matriz[1][2] = 'b';
        matriz[1][3] = 'c';
        matriz[1][4] = 'd';
        matriz[1][5] = 'e';
        matriz[2][1] = 'f';
        matriz[2][2] = 'g';
        matriz[2][3] = 'h';
        matriz[2][4] = 'J';
        matriz[2][5] = 'k';
        matriz[3][1] = 'l';
        matriz[3][2] = 'M';
        matriz[3][3] = 'n';
        matriz[3][4] = 'o';
        matriz[3][5] = 'p';
        matriz[4][1] = 'q';
        matriz[4][2] = 'r';
        matriz[4][3] = 's';
        matriz[4][4] = 't';
        matriz[4][5] = 'u';
        matriz[5][1] = 'v';
        matriz[5][2] = 'w';
        matriz[5][3] = 'x';
        matriz[5][4] = 'y';
        matriz[5][5] = 'z';
        // Transformed once here; paintComponent draws the stored result without redoing it.
        texto = applyCipher(texto);
    }

    /**
     * Keep the letters, turn each into two digits, take the digits at odd positions (first,
     * third, ...) then those at even positions, and read the pairs back through matriz.
     * Example: "af" gives 11 21, then "1211", then "ba".
     */
    private String applyCipher(String str) {
        // Saved in the field so mergeSpecialChars can put the skipped characters back at their
        // positions.
        chars = str.toCharArray();
        String s = "";
        // Extraemos los caracteres especiales
        for (int i = 0; i < chars.length; i++) {
            int indice = alfabeto.indexOf(chars[i]);
            if (indice != -1) {
                s += chars[i];
            }
        }
        // map the string to simbols
        String sim = "";
        // Every kept letter yields two digits, so sim has even length and the later loop can read
        // it in pairs.
        for (int i = 0; i < s.length(); i++) {
            sim += symbolCode(s.charAt(i));
        }
        // A invertir cadena
        String impar, par;
        boolean aux = true;
        impar = "";
        par = "";
        // Characters at indices 0, 2, 4 … go to impar, and those at 1, 3, 5 … go to par.
        for (int i = 0; i < sim.length(); i++) {
            if (aux) {
                impar += sim.charAt(i);
                aux = false;
            } else {
                par += sim.charAt(i);
                aux = true;
            }
        }
        String cad_invert = impar + par;
        // A fila columna
        int a, b;
        String res = "";
        // Each digit pair is a row and a column in matriz. With digits 1 to 5, they stay inside
        // the filled part of the grid.
        for (int i = 0; i < cad_invert.length(); i += 2) {
            a = Integer.parseInt(String.valueOf(cad_invert.charAt(i)));
            b = Integer.parseInt(String.valueOf(cad_invert.charAt(i + 1)));
            res += String.valueOf(matriz[a][b]);
        }
        // Agregar caracteres especiales
        res = mergeSpecialChars(res);

        return res;
    }

    /**
     * Returns n's row and column in matriz as two digits. 'i' has no cell and shares "24" with
     * 'J', so both come back out as 'J'.
     */
    private String symbolCode(char n) {
        String re = null;
        if (n == 'i') {
            re = "24";
        } else {
            for (int i = 0; i < 6; i++) {
                for (int j = 0; j < 6; j++) {
                    if (n == matriz[i][j]) {
                        re = Integer.toString(i) + Integer.toString(j);
                        // Setting i to 6 ends the outer loop once break has left the inner one.
                        i = 6;
                        break;
                    }
                }
            }
        }
        return re;
    }

    /**
     * Walks the saved chars. Each alfabeto letter takes the next character of str; anything else
     * is copied as is. Example: chars "a-f" with str "ba" gives "b-a".
     */
    private String mergeSpecialChars(String str) {
        String result = "";
        int indice;
        int k = 0;
        for (int i = 0; i < chars.length; i++) {
            indice = alfabeto.indexOf(chars[i]);
            if (indice != -1) {
                result += str.charAt(k);
                k++;
            } else {
                result += chars[i];
            }
        }
        return result;
    }

    @Override
    protected void paintComponent(Graphics g) {
        // Clears to the white background set in the constructor before drawing.
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setColor(Color.gray);
        // Gray block offset two pixels right and down from the stripes, so it shows as their
        // shadow.
        g2d.fill(new Rectangle2D.Double(4, 3, 20, 12));
        g2d.setColor(Color.red);
        // Three 4-pixel stripes stacked from y 1 to 13: red, yellow, then green.
        g2d.fill(new Rectangle2D.Double(2, 1, 20, 4));
        g2d.setColor(Color.yellow);
        g2d.fill(new Rectangle2D.Double(2, 5, 20, 4));
        g2d.setColor(Color.green);
        g2d.fill(new Rectangle2D.Double(2, 9, 20, 4));
        g2d.setFont(font);
        // Gray text one pixel right and down, then black text on top, gives the text a drop
        // shadow.
        g2d.setColor(Color.gray);
        g2d.drawString(texto, 31, 12);
        g2d.setColor(Color.black);
        g2d.drawString(texto, 30, 11);
    }
}
