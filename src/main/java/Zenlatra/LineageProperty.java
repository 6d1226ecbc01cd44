package Zenlatra;

/**
 * Property that came to the legator from a relative. The lineage is first the relative's label
 * ("Apa", "Anyai nagyanya", ...) and, after LineagePropertyPanel.parseProperties, that relative's
 * ID ("x", "yy", ...).
 */
public class LineageProperty extends Property {

    private String lineage;

    public LineageProperty(String name, Double price, String lineage) {
        super(name, price);
        this.lineage = lineage;
    }

    public String getLineage() {
        return lineage;
    }

    public void setLineage(String lineage) {
        this.lineage = lineage;
    }
}
