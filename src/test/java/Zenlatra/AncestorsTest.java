/*
 * Drives the forms the way a user would for a legator without living descendants, then reads the
 * result window's rows by person and compares statuses, items and shares. Shares are compared to
 * within 0.005, which matches PrintForm's rounding to two decimals. Several tests close every
 * window between runs so that the next lookup finds the newly opened form and not a leftover one.
 */
package Zenlatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.Test;

/** Jobs J9 to J17: no descendants, the ancestors, lineage property and the widow. */
public class AncestorsTest extends Ui {

    @Test
    public void j9ReachingTheAncestorsForm() {
        // The only child A is dead and has no descendants, which is what sends the flow on to the
        // ancestors form.
        LegatorForm f = first("L", "1000", "W", "A");
        click(get(f, "wp"), "DeadCheckBox");
        click(f, "Next");
        heir("A", DEAD);
        LegatorForm second = window(LegatorForm.class);
        // The name and wealth already given are locked on the second form.
        assertFalse(enabled(second, "NameField"));
        assertFalse(enabled(second, "WealthField"));
        JTabbedPane tabs = get(second, "Panel");
        assertEquals("Anyai felmen\u0151k", tabs.getTitleAt(0));
        assertEquals("Apai felmen\u0151k", tabs.getTitleAt(1));
        assertEquals("\u00d6r\u00f6kl\u00f6tt vagyonok", tabs.getTitleAt(2));
        // An empty name in this field blocks Next, and the form stays displayable; the step is
        // repeated with a name that passes.
        type(get(second, "fp"), "NameField2", "");
        click(second, "Next");
        assertTrue(edt(second::isDisplayable));
        type(get(second, "fp"), "NameField2", "Apai nagyapa");
        click(second, "Next");
        heir("Apa", ALIVE);
        heir("Anya", ALIVE);
        // With both parents alive the 1000 splits 500 and 500, and the widow, ticked dead earlier,
        // is listed as "Halott".
        assertEquals(500, share("Apa"), 0.005);
        assertEquals(500, share("Anya"), 0.005);
        assertEquals("Halott", result().get("W")[0]);
    }

    @Test
    public void j10Parents() {
        legator("L", "1000", null);
        ancestors();
        heir("Apa", ALIVE);
        heir("Anya", DEAD, "S1", "S2");
        heir("S1", ALIVE);
        heir("S2", ALIVE);
        assertEquals(500, share("Apa"), 0.005);
        // The dead mother's 500 passes to her two children, 250 each.
        assertEquals(250, share("S1"), 0.005);
        assertEquals(250, share("S2"), 0.005);
    }

    @Test
    public void j11OneParentsLineEmpty() {
        // Runs once with the father's parents alive and once dead; both runs must give the mother
        // the whole 1000.
        for (String[] grandparents : new String[][] {ALIVE, DEAD}) {
            legator("L", "1000", null);
            ancestors();
            heir("Apa", DEAD);
            heir("Anya", ALIVE);
            heir("Apai nagyapa", grandparents);
            heir("Apai nagyanya", grandparents);
            assertEquals(1000, share("Anya"), 0.005);
            assertEquals(0, share("Apai nagyapa"), 0.005);
            assertEquals(0, share("Apai nagyanya"), 0.005);
            // Clears this run's windows so the next iteration finds its own forms.
            closeWindows();
        }
    }

    @Test
    public void j12Grandparents() {
        legator("L", "1000", null);
        ancestors();
        heir("Apa", DEAD);
        heir("Anya", DEAD);
        heir("Apai nagyapa", ALIVE);
        heir("Apai nagyanya", DEAD);
        heir("Anyai nagyapa", DEAD, "U1");
        heir("U1", ALIVE);
        heir("Anyai nagyanya", DEAD);
        // Each side is worth 500: the father's side goes to the living grandfather, and the
        // mother's side reaches U1 through the dead grandfather.
        assertEquals(500, share("Apai nagyapa"), 0.005);
        assertEquals(500, share("U1"), 0.005);
        assertEquals(0, share("Anyai nagyapa"), 0.005);
    }

    @Test
    public void j13Nobody() {
        legator("L", "1000", null);
        ancestors();
        for (String name : new String[] {"Apa", "Anya", "Apai nagyapa", "Apai nagyanya", "Anyai nagyapa", "Anyai nagyanya"})
            heir(name, DEAD);
        PrintForm p = window(PrintForm.class);
        // The text reports the whole 1000 going to the state, shown in the message-only form of
        // PrintForm.
        assertEquals("Nincs \u00f6r\u00f6k\u00f6s, a teljes vagyon az \u00e1llam\u00e9: 1000.0",
                edt(() -> ((JLabel) get(p, "MessageLabel")).getText()));
    }

    @Test
    public void j14LineagePropertyWithoutWife() {
        legator("L", "1000", null);
        Object lp = get(window(LegatorForm.class), "lp");
        type(lp, "NameField", "junk");
        // "abc" does not parse as a price, so Enter adds nothing; "5" then adds one row, selectAll
        // shows it selectable, and Remove takes it out.
        enter(lp, "PriceField", "abc");
        JTable table = get(lp, "PropertyTable");
        assertEquals(0, (int) edt(table::getRowCount));
        enter(lp, "PriceField", "5");
        assertTrue(edt(() -> {
            table.selectAll();
            return table.isCellSelected(0, 0);
        }));
        click(lp, "Remove");
        assertEquals(0, (int) edt(table::getRowCount));
        // The lineage items total 400 and the shares add up to 600; each item is listed with the
        // person on the side it came from, the ring with S1 because the mother is dead.
        ancestors("house", "300", "Apa", "ring", "100", "Anyai nagyanya");
        heir("Apa", ALIVE);
        heir("Anya", DEAD, "S1");
        heir("S1", ALIVE);
        Map<String, Object[]> r = result();
        assertEquals(300, share("Apa"), 0.005);
        assertEquals("house (300.0)", r.get("Apa")[2]);
        assertEquals(300, share("S1"), 0.005);
        assertEquals("ring (100.0)", r.get("S1")[2]);
    }

    @Test
    public void j15WidowWithoutDescendants() {
        legator("L", "1000", "W");
        ancestors();
        // With a widow and no descendants no heir form opens, and the single result row gives the
        // widow all 1000.
        assertNull(window(HeirForm.class));
        assertEquals(1, count(PrintForm.class));
        assertEquals(1, result().size());
        assertEquals(1000, share("W"), 0.005);
    }

    /** J16's input: a widow, lineage property from both sides, the mother's line stepping in. */
    private void widowAndLineage() {
        legator("L", "1000", "W");
        ancestors("house", "300", "Apa", "ring", "100", "Anyai nagyanya");
        heir("Apa", ALIVE);
        heir("Anya", DEAD, "S1");
        heir("S1", ALIVE);
    }

    @Test
    public void j16WidowAndLineageProperty() {
        widowAndLineage();
        assertEquals(1, count(PrintForm.class));
        Map<String, Object[]> r = result();
        // The widow is under usufruct and holds the 600 that is not lineage property; Apa and S1
        // get a share of 0 and keep only their lineage items.
        assertEquals(DescendantsTest.USUFRUCT, r.get("W")[0]);
        assertEquals(600, share("W"), 0.005);
        assertEquals(0, share("Apa"), 0.005);
        assertEquals("house (300.0)", r.get("Apa")[2]);
        assertEquals("Halott", r.get("Anya")[0]);
        assertEquals(0, share("S1"), 0.005);
        assertEquals("ring (100.0)", r.get("S1")[2]);
    }

    @Test
    public void j17RedemptionInTheLineageCase() {
        widowAndLineage();
        // Redemption with lineage property present changes only the widow's status, and the old
        // result window is replaced rather than joined.
        click(window(PrintForm.class), "AdemptionButton");
        assertEquals(1, count(PrintForm.class));
        assertEquals("Az \u00f6zvegyi haszon\u00e9lvezet megv\u00e1lt\u00e1sra ker\u00fclt.", result().get("W")[0]);
    }
}
