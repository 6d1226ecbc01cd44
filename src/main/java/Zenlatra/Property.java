package Zenlatra;

/**
 * One item of property: a gift counted against an heir's share, or an item handed out to an heir.
 */
public class Property {

    private String name;
    private double price;

    public Property(String name, double price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
