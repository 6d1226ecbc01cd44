/*
 * Drives the legator and heir forms through splits among children and grandchildren, with and
 * without a widow, and checks the result rows that PrintForm shows. The gift tests count a gift
 * against its heir's share, and the redemption test presses the result window's button and checks
 * the second division. USUFRUCT is also read by AncestorsTest.
 */
package Zenlatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import javax.swing.JTable;

import org.junit.Test;

/** Jobs J4 to J8: the split among the descendants, with and without a widow. */
public class DescendantsTest extends Ui {

    /**
     * Must stay identical to the literal PrintForm compares statuses with, or the redemption
     * button would never be enabled.
     */
    static final String USUFRUCT = "A vagyont az \u00f6zvegy haszon\u00e9lvezete terheli";

    @Test
    public void j4SplitWithWidow() {
        legator("L", "1200", "W", "A", "B", "C");
        heir("A", ALIVE);
        heir("B", DEAD, "B1", "B2");
        heir("B1", ALIVE);
        heir("B2", ALIVE);
        heir("C", ALIVE);
        Map<String, Object[]> r = result();
        // Under usufruct the widow's share is 0 and 1200 splits three ways, 400 each, with the
        // dead B's 400 going 200 and 200 to B1 and B2.
        assertEquals(USUFRUCT, r.get("W")[0]);
        assertEquals(0, share("W"), 0.005);
        assertEquals(400, share("A"), 0.005);
        assertEquals("Halott", r.get("B")[0]);
        assertEquals(0, share("B"), 0.005);
        assertEquals(200, share("B1"), 0.005);
        assertEquals(200, share("B2"), 0.005);
        assertEquals(400, share("C"), 0.005);
    }

    @Test
    public void j5SteppingInOverGenerations() {
        legator("L", "1200", null, "A", "B");
        heir("A", DEAD, "A1");
        heir("A1", DEAD, "A11");
        heir("A11", ALIVE);
        heir("B", ALIVE);
        // With no widow given, the widow row has an empty name and a status saying there is none.
        assertEquals("Nincs feles\u00e9g", result().get("")[0]);
        assertEquals(600, share("A11"), 0.005);
        assertEquals(600, share("B"), 0.005);
        assertEquals(0, share("A"), 0.005);
        assertEquals(0, share("A1"), 0.005);
    }

    @Test
    public void j6RenouncedForTheDescendants() {
        legator("L", "1000", null, "A", "B");
        // A status other than alive or dead: the renouncing A gets nothing and B takes all 1000.
        heir("A", new String[] {"Lesz\u00e1rmaz\u00f3ira vonatkoz\u00f3an lemondott"});
        heir("B", ALIVE);
        assertEquals(0, share("A"), 0.005);
        assertEquals(1000, share("B"), 0.005);
    }

    @Test
    public void j7GiftCountedAgainstTheShare() {
        legator("L", "900", "W", "A", "B", "C");
        // a clicked gift row is shown selected, so the user sees what Remove takes out
        JTable gifts = get(get(window(HeirForm.class), "pp"), "PropertyTable");
        assertTrue(edt(gifts::getRowSelectionAllowed));
        // "12,5" does not parse, so A's only gift is the house at 400: (900 + 400) / 3 = 433.33
        // each, and A keeps 433.33 - 400 = 33.33.
        heir("A", ALIVE, "house", "400", "bad", "12,5");
        heir("B", ALIVE);
        heir("C", ALIVE);
        assertEquals(33.33, share("A"), 0.005);
        assertEquals("house (400.0)", result().get("A")[2]);
        assertEquals(433.33, share("B"), 0.005);
        assertEquals(433.33, share("C"), 0.005);
    }

    @Test
    public void j7GiftAboveTheShareTakesTheHeirOut() {
        legator("L", "900", "W", "A", "B", "C");
        // A's 700 is more than (900 + 700) / 3 = 533.33, so A takes nothing and B and C split the
        // 900 as 450 each.
        heir("A", ALIVE, "house", "700");
        heir("B", ALIVE);
        heir("C", ALIVE);
        assertEquals(0, share("A"), 0.005);
        assertEquals(450, share("B"), 0.005);
        assertEquals(450, share("C"), 0.005);
    }

    @Test
    public void j8RedeemingTheUsufruct() {
        // Both gift sizes must give the same result after redemption: 900 split three ways as 300
        // each to W, B and C, with A at 0.
        for (String gift : new String[] {"400", "700"}) {
            legator("L", "900", "W", "A", "B", "C");
            heir("A", ALIVE, "house", gift);
            heir("B", ALIVE);
            heir("C", ALIVE);
            PrintForm first = window(PrintForm.class);
            click(first, "AdemptionButton");
            assertEquals(1, count(PrintForm.class));
            Map<String, Object[]> r = result();
            assertEquals("Az \u00f6zvegyi haszon\u00e9lvezet megv\u00e1lt\u00e1sra ker\u00fclt.", r.get("W")[0]);
            assertEquals(300, share("W"), 0.005);
            assertEquals(0, share("A"), 0.005);
            assertEquals(300, share("B"), 0.005);
            assertEquals(300, share("C"), 0.005);
            closeWindows();
        }
    }
}
