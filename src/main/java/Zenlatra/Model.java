/*
 * Holds one legator, replaceable through setLegator, and the heirs in a TreeMap keyed by getID, so
 * getHeirs returns them in ascending ID order and adding an heir with an existing ID replaces the
 * earlier one.
 */
package Zenlatra;

import java.util.TreeMap;

/**
 * Stores the legator and all Heirs, the heirs keyed by their ID.
 */

public class Model
{
    private Legator legator = new Legator("");
    private TreeMap<String, Heir> heirs = new TreeMap<String, Heir>();
    
    public Model() {};
    
    public void setLegator(Legator legator)
    {
        this.legator = legator;
    }
	
    public Legator getLegator()
    {
        return legator;
    }

    public void addHeir(Heir somebody)
    {
        heirs.put(somebody.getID(), somebody);
    }

    public Heir getHeir(String id)
    {
        return heirs.get(id);
    }

    public Heir[] getHeirs()
    {
        return heirs.values().toArray(new Heir[0]);
    }    
}
