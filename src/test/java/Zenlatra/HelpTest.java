/*
 * Checks the help system in two ways. One test walks the program's windows in order, right-clicks
 * every component that carries a mouse listener from the program's own package and verifies that
 * each offered menu entry opens the Help window on that topic; it then compares how many topics
 * each window offers. The other test works the Help window directly, choosing topics by mouse and
 * keyboard and opening and closing its two subwindows.
 */
package Zenlatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;

import org.junit.Test;

/** Jobs J18 and J19: the right-click help and the Help window. */
public class HelpTest extends Ui {

    /**
     * Right-clicks every component of the window that has a click handler of the program's own,
     * chooses each menu entry, and checks that the Help window shows that topic with its text.
     * Returns how many topics were offered.
     */
    private int checkRightClicks(Window w) {
        Help help = sch.getHelp();
        int offered = 0;
        for (Component c : all(w, Component.class)) {
            // Swing's own listeners are skipped; only listener classes from the program's package
            // mark a component as one that should offer help.
            boolean own = false;
            for (MouseListener l : c.getMouseListeners())
                own |= l.getClass().getName().startsWith("Zenlatra.");
            if (!own) continue;
            List<JMenuItem> items = rightClick(c);
            assertFalse("no help menu on " + c, items.isEmpty());
            for (JMenuItem item : items) {
                // The assert after the substring proves the prefix was really there, since
                // substring alone would cut any six characters.
                String topic = item.getText().substring("Help: ".length());
                assertEquals("Help: " + topic, item.getText());
                edt(() -> {
                    ((JTextArea) get(help, "descriptionTextArea")).setText("");
                    item.doClick();
                    return null;
                });
                assertTrue(edt(help::isShowing));
                assertTrue("not in the Help list: " + topic, ((DefaultListModel<?>) get(help, "keyListModel")).contains(topic));
                assertEquals(topic, edt(() -> ((JList<?>) get(help, "keyList")).getSelectedValue()));
                assertFalse(edt(() -> ((JTextArea) get(help, "descriptionTextArea")).getText().isEmpty()));
                offered++;
            }
        }
        return offered;
    }

    @Test
    public void j18RightClickHelp() {
        List<Integer> offered = new ArrayList<>();
        // A new scheduler is built on the event thread, and the first window checked is the
        // StartingFrame it opens.
        sch = edt(Sch::new);
        offered.add(checkRightClicks(window(StartingFrame.class)));
        click(window(StartingFrame.class), "StartButton");
        offered.add(checkRightClicks(window(LegatorForm.class)));
        closeWindows();
        legator("L", "1000", "W", "A");
        offered.add(checkRightClicks(window(HeirForm.class)));
        heir("A", ALIVE);
        offered.add(checkRightClicks(window(PrintForm.class)));
        closeWindows();
        legator("L", "1000", null);
        offered.add(checkRightClicks(window(LegatorForm.class)));
        // Topics per window in the order visited: starting frame, legator form, heir form, result
        // window, and the legator form without a widow.
        assertEquals("[1, 16, 17, 1, 19]", offered.toString());
    }

    @Test
    public void j19HelpWindow() {
        start();
        Help help = sch.getHelp();
        JList<?> keys = get(help, "keyList");
        JTextArea text = get(help, "descriptionTextArea");
        edt(() -> {
            help.setVisible(true);
            keys.setSelectedIndex(3);
            // A synthetic click on the already selected fourth entry must load its text.
            keys.dispatchEvent(new MouseEvent(keys, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
            return null;
        });
        assertTrue(edt(text::getText).startsWith("\tHagyat\u00e9k"));
        edt(() -> {
            // A down-arrow press and release moves the selection one entry, and the text follows
            // it.
            keys.dispatchEvent(new KeyEvent(keys, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
            keys.dispatchEvent(new KeyEvent(keys, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
            return null;
        });
        assertEquals("\u00d6r\u00f6k\u00f6s", edt(keys::getSelectedValue));
        assertTrue(edt(text::getText).startsWith("\t\u00d6r\u00f6k\u00f6s"));
        // Both subwindows open from the Help window, and each one closes on its own button while
        // leaving the windows below it showing.
        click(help, "aboutButton");
        click(help, "ptkButton");
        aboutFrame about = get(help, "about");
        ptkFrame ptk = get(help, "ptk");
        assertTrue(edt(about::isShowing));
        assertEquals("Ptk. 598-622. \u00a7", ptk.getTitle());
        assertTrue(edt(() -> ((JTextArea) get(ptk, "jTextArea1")).getText().contains("1959. \u00e9vi IV. t\u00f6rv\u00e9ny")));
        click(ptk, "jButton1");
        assertFalse(edt(ptk::isShowing));
        assertTrue(edt(about::isShowing));
        click(about, "jButton1");
        assertFalse(edt(about::isShowing));
        assertTrue(edt(help::isShowing));
    }
}
