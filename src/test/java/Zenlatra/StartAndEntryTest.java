/*
 * Drives the start window, the legator form and the heir forms through the real windows, with
 * every step run on the event thread by the Ui helpers. j1 launches Main, opens help, and checks
 * that Start closes the start window and shows a legator form with the expected title. j2 checks
 * that bad name and wealth entries keep Next and Add disabled, that children can be added and
 * removed, and that Next also needs a wife entry. j3 walks three heirs and checks which tab each
 * commit selects and which rows the result table ends with.
 */
package Zenlatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTabbedPane;

import org.junit.Test;

/** Jobs J1 to J3: the start window, the legator step and the heir forms. */
public class StartAndEntryTest extends Ui {

    @Test
    public void j1StartWindow() {
        // Main.main runs through edt so the windows it builds are made on the event thread; the
        // lambda returns null only because edt takes a Callable.
        edt(() -> {
            Main.main(new String[0]);
            return null;
        });
        StartingFrame start = window(StartingFrame.class);
        click(start, "HelpButton");
        assertTrue(edt(() -> window(Help.class) != null));
        click(start, "StartButton");
        // Start disposes the start window rather than just hiding it, so isDisplayable turns
        // false.
        assertFalse(edt(start::isDisplayable));
        assertEquals("\u00d6r\u00f6khagy\u00f3 adatlapja", window(LegatorForm.class).getTitle());
    }

    @Test
    public void j2LegatorStep() {
        LegatorForm f = start();
        // Each pair fails one check: an empty name, a fractional wealth, or a wealth that is not a
        // number. After each commit, both Next and the children panel's Add must stay disabled.
        for (String[] input : new String[][] {{"", "1200"}, {"L", "12.5"}, {"L", "abc"}}) {
            type(f, "NameField", input[0]);
            type(f, "WealthField", input[1]);
            click(f, "Commit");
            assertFalse(enabled(f, "Next"));
            assertFalse(enabled(get(f, "cp"), "Add"));
        }
        // The name "L" from the last round is still in the field, so only the wealth is typed
        // again.
        type(f, "WealthField", "1200");
        click(f, "Commit");
        assertTrue(enabled(f, "Next"));
        Object cp = get(f, "cp");
        type(cp, "NameField", "A");
        click(cp, "Add");
        // Pressing Enter in the name field adds the child just as Add does, so the list holds A, B
        // and C here.
        enter(cp, "NameField", "B");
        enter(cp, "NameField", "C");
        JList<?> list = get(cp, "ChildrenList");
        edt(() -> {
            list.setSelectedIndex(1);
            return null;
        });
        click(cp, "Remove");
        assertEquals("A", edt(() -> list.getModel().getElementAt(0)));
        assertEquals("C", edt(() -> list.getModel().getElementAt(1)));
        assertEquals(2, (int) edt(() -> list.getModel().getSize()));
        // No wife entry has been made yet, so Next keeps the form open and no heir form appears.
        click(f, "Next");
        assertTrue(edt(f::isDisplayable));
        assertNull(window(HeirForm.class));
        type(get(f, "wp"), "WifeName", "W");
        click(f, "Next");
        assertFalse(edt(f::isDisplayable));
        // The first heir form belongs to the first child left in the list.
        assertEquals("A", edt(() -> ((JLabel) get(window(HeirForm.class), "NameLabel")).getText()));
    }

    @Test
    public void j3HeirForms() {
        legator("L", "1000", null, "A", "B", "C");
        HeirForm a = window(HeirForm.class);
        // Committing A with no box ticked selects the tab with the expected title and enables the
        // gifts panel's Add.
        click(a, "Commit");
        JTabbedPane tabs = get(a, "Panel");
        assertEquals("Oszt\u00e1lyra bocs\u00e1t\u00e1s", edt(() -> tabs.getTitleAt(tabs.getSelectedIndex())));
        assertTrue(enabled(get(a, "pp"), "Add"));
        click(a, "Next");
        HeirForm b = window(HeirForm.class);
        // Once B is marked dead, the commit selects the children tab, where B1 is entered as
        // stepping in.
        click(b, "DeadCheckBox");
        click(b, "Commit");
        JTabbedPane bTabs = get(b, "Panel");
        assertEquals("Gyerekek", edt(() -> bTabs.getTitleAt(bTabs.getSelectedIndex())));
        enter(get(b, "cp"), "NameField", "B1");
        click(b, "Next");
        // The form for B1 shows in its legator label the path from the legator through B.
        assertEquals("L --> B --> ", edt(() -> ((JLabel) get(window(HeirForm.class), "LegatorLabel")).getText()));
        heir("B1", ALIVE);
        HeirForm c = window(HeirForm.class);
        click(c, "RenouncedAllCheckBox");
        click(c, "Commit");
        assertFalse(edt(c::isDisplayable));
        // The keys are read from the name column in table row order, since result fills a
        // LinkedHashMap.
        assertEquals("[, A, B, B1, C]", result().keySet().toString());
    }
}
