/*
 * Extends Person with an heir's state for an inheritance calculation: seven flags that each
 * exclude the heir, a list of Property objects, an assets share that starts at 1, a done marker
 * and a running property sum. canInherit combines those flags with the inherited dead field into
 * one yes or no. setInherit turns the same flags into comma-separated Hungarian status text held
 * in the inherited inherit field, which setWifeInherit can overwrite directly.
 */
package Zenlatra;

import java.util.Vector;

public class Heir extends Person {

    private boolean undeserved = false;
    private boolean renounced = false;
    private boolean illegal = false;
    private boolean refused = false;
    private boolean denied = false;
    private boolean renouncedAll = false;
    /**
     * The vector is created in the constructor and returned by getProperties itself, so callers
     * that change the returned vector change this heir's list.
     */
    private Vector<Property> properties;
    private double assets = 1;
    private boolean done = false;
    private double propSum = 0;

    public Heir(String nev, String id) {
        super(nev, id);
        properties = new Vector<Property>();
    }

    public boolean isIllegal() {
        return illegal;
    }

    public void setIllegal(boolean illegal) {
        this.illegal = illegal;
    }

    public boolean isRenounced() {
        return renounced;
    }

    public void setRenounced(boolean renounced) {
        this.renounced = renounced;
    }

    public boolean isUndeserved() {
        return undeserved;
    }

    public void setUndeserved(boolean undeserved) {
        this.undeserved = undeserved;
    }

    public boolean isRefused() {
        return refused;
    }

    public void setRefused(boolean refused) {
        this.refused = refused;
    }

    public boolean isRenouncedAll() {
        return renouncedAll;
    }

    public void setRenouncedAll(boolean renouncedAll) {
        this.renouncedAll = renouncedAll;
    }

    public boolean isDenied() {
        return denied;
    }

    public void setDenied(boolean denied) {
        this.denied = denied;
    }

    public void addProperty(Property prop) {
        properties.add(prop);
    }

    public Vector<Property> getProperties() {
        return properties;
    }

    /**
     * True only when the heir is alive and none of the seven exclusion flags is set; any single
     * flag is enough to exclude.
     */
    public boolean canInherit() {
        return !dead && !undeserved && !renounced && !illegal && !denied && !renouncedAll && !refused;
    }

    public void setAssets(double assets) {

        this.assets = assets;

    }

    public double getAssets() {

        return assets;

    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean b) {
        done = b;
    }

    /**
     * Copies the inherited children into a Heir array; every element must be a Heir, or toArray
     * throws ArrayStoreException.
     */
    @Override
    public Heir[] getChildren() {
        return children.toArray(new Heir[0]);
    }

    public String getInherit() {
        return inherit;
    }

    /**
     * Checks the conditions in a fixed order, dead first, and adds one label for each condition
     * that holds. A dead heir's text is first reset to "Halott"; otherwise labels are appended to
     * whatever inherit already held, joined by ", ". For example, a heir who is dead and renounced
     * gets "Halott, Lemondott". A second call appends the labels again.
     */
    public void setInherit() {
        if (isDead()) {
            inherit = "Halott";
        }
        if (isIllegal()) {
            if (inherit.equals("")) {
                inherit = "Törvény tiltja";
            } else {
                inherit = inherit.concat(", Törvény tiltja");
            }
        }

        if (isRenounced()) {
            if (inherit.equals("")) {
                inherit = "Lemondott";
            } else {
                inherit = inherit.concat(", Lemondott");
            }
        }

        if (isRenouncedAll()) {
            if (inherit.equals("")) {
                inherit = "Lemondott a leszármazóira vonatkozóan";
            } else {
                inherit = inherit.concat(", Lemondott a leszármazóira vonatkozóan");
            }
        }

        if (isUndeserved()) {
            if (inherit.equals("")) {
                inherit = "Érdemtelen";
            } else {
                inherit = inherit.concat(", Érdemtelen");
            }
        }
        if (isRefused()) {
            if (inherit.equals("")) {
                inherit = "Visszautasította";
            } else {
                inherit = inherit.concat(", Visszautasította");
            }
        }
        if (isDenied()) {
            if (inherit.equals("")) {
                inherit = "Kitagadták";
            } else {
                inherit = inherit.concat(", Kitagadták");
            }
        }
    }

    /**
     * Overwrites the status text outright, bypassing the flag-based labels that setInherit builds.
     */
    public void setWifeInherit(String inherit) {
        this.inherit = inherit;
    }

    /**
     * Despite its name this adds to the running total rather than replacing it: calls with 0.25
     * and then 0.5 leave propSum at 0.75.
     */
    public void setPropSum(double prop) {
        propSum += prop;
    }

    public double getPropSum() {
        return propSum;
    }
}
