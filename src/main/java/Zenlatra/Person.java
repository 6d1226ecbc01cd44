/*
 * Holds one node of a parent and child graph: a name, an ID, a dead flag, a weight and lists of
 * parents and children that are only ever appended to. Each link call is one-way, so addChild and
 * setParent must both be called to connect a pair. childrenCounter is a separate tally that starts
 * at 0 and moves only through the increase, decrease and reset methods.
 */
package Zenlatra;

import java.util.Vector;

/**
 * This class represents a Person.
 * Basic properties of the person are stored in this class (parents, children,
 * name and id) and several basic method are defined here.
 */

public class Person
{

    protected boolean dead;
    protected String name;
    protected Vector<Person> children;
    /**
     * Starts at 1.0 in the constructor and changes only through setWeight.
     */
    protected double weight;
    protected String id;
    protected Vector<Person> parents;
    protected int childrenCounter = 0;
    protected String inherit = "";

    public Person(String name, String id)
    {
	this.name = name;
	this.dead = false;
	this.children = new Vector<Person>();
	this.parents = new Vector<Person>();
	this.weight = 1.0;
	this.id = id;
    }

    public void setName(String name)
    {
	this.name = name;
    }

    public String getName()
    {
	return this.name;
    }

    public void addChild(Person child)
    {
	this.children.add(child);
    }

    public Person[] getChildren()
    {
	return this.children.toArray(new Person[0]);
    }

    public void setDead(boolean dead)
    {
	this.dead = dead;
    }

    public boolean isDead()
    {
	return this.dead;
    }

    public void setWeight(double nodeWeight)
    {
	this.weight = nodeWeight;
    }

    public double getWeight()
    {
	return this.weight;
    }

    public String getID()
    {
	return this.id;
    }

    public void setParent(Person p)
    {
	this.parents.add(p);
    }

    /**
     * Returns the first parent added, or null when none has been set.
     */
    public Person getParent()
    {
	if (this.parents.size()!=0)
	    return this.parents.get(0);
	else
	    return null;
    }

    /**
     * No range check here; an index outside 0 to size minus one makes Vector.get throw.
     */
    public Person getParent(int i)
    {
	return this.parents.get(i);
    }

    public boolean hasParent()
    {
	if (this.parents.size()==0)
	    return false;
	else
	    return true;
    }
    
    public void increaseChildrenCounter()
    {
	this.childrenCounter++;
    }
    
    public void decreaseChildrenCounter()
    {
	this.childrenCounter--;
    }
    
    public int getChildrenCounter()
    {
	return this.childrenCounter;
    }
    
    /**
     * Sets the counter to the current number of children, discarding any increments and decrements
     * made since the last reset.
     */
    public void resetChildrenCounter()
    {
	this.childrenCounter = this.children.size();
    }
}
