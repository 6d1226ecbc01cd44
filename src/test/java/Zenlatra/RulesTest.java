package Zenlatra;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules under the splits, on paths that the job tests do not take. */
public class RulesTest extends Ui {

    /** Taking A out for the gift shrinks everyone's share, so B goes out in the second round. */
    @Test
    public void giftRemovalRepeatsUntilNobodyElseGoesOut() {
        legator("L", "300", null, "A", "B", "C");
        heir("A", ALIVE, "house", "600");
        heir("B", ALIVE, "car", "300");
        heir("C", ALIVE);
        assertEquals(0, share("A"), 0.005);
        assertEquals(0, share("B"), 0.005);
        assertEquals(300, share("C"), 0.005);
    }

    /** A child who stepped in and is taken out for its gift no longer keeps its dead parent's line. */
    @Test
    public void steppedInChildTakenOutForItsGiftDropsTheLine() {
        legator("L", "900", null, "A", "B");
        heir("A", DEAD, "A1");
        heir("A1", ALIVE, "house", "2000");
        heir("B", ALIVE);
        assertEquals(0, share("A1"), 0.005);
        assertEquals(900, share("B"), 0.005);
    }

    /** A grandparent pair with no heir passes its half to the other pair. */
    @Test
    public void emptyGrandparentPairPassesToTheOtherPair() {
        legator("L", "1000", null);
        ancestors();
        heir("Apa", DEAD);
        heir("Anya", DEAD);
        heir("Apai nagyapa", DEAD);
        heir("Apai nagyanya", DEAD);
        heir("Anyai nagyapa", ALIVE);
        heir("Anyai nagyanya", ALIVE);
        assertEquals(500, share("Anyai nagyapa"), 0.005);
        assertEquals(500, share("Anyai nagyanya"), 0.005);
    }

    /** A lineage item that nobody on its line can take stays with the widow. */
    @Test
    public void lineageItemWithoutTakerStaysWithTheWidow() {
        legator("L", "1000", "W");
        ancestors("ring", "100", "Apa");
        heir("Apa", DEAD);
        assertEquals(1, count(PrintForm.class));
        assertEquals(1000, share("W"), 0.005);
        assertEquals("", result().get("Apa")[2]);
    }
}
