/*
 * Models the deceased person whose estate is divided: it holds the estate's value, the spouse and
 * six ancestors as separate Heir objects, and a list of inherited properties. The constructor
 * creates every relative up front with an empty name, and LegatorForm later fills in names and
 * parent/child links on those same objects. The legator is marked dead and never counts as an
 * heir.
 */
package Zenlatra;

import java.util.Vector;

public class Legator extends Person {

	/**
	 * Estate value, 0.0 until setWealth is called; LegatorForm passes the parsed wealth field
	 * through the scheduler.
	 */
	private double wealth = 0.0;
	private Heir wife;
	private Heir mother;
	private Heir father;
	private Heir mmother;
	private Heir mfather;
	private Heir fmother;
	private Heir ffather;
	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	private boolean noWife = false;
	private Vector<LineageProperty> lineageProperties;

	/**
	 * Each relative gets its own fixed code string and an empty name, so the getters never return
	 * null before the ancestor form has run.
	 */
	public Legator(String name) {
		super(name, "00");
		dead = true;
		this.setWife(new Heir("", "0"));
		this.setMother(new Heir("", "y"));
		this.setFather(new Heir("", "x"));
		this.setMmother(new Heir("", "yy"));
		this.setMfather(new Heir("", "yx"));
		this.setFmother(new Heir("", "xy"));
		this.setFfather(new Heir("", "xx"));
		lineageProperties = new Vector<LineageProperty>(0);
	}

	public void setWealth(double wealth) {
		this.wealth = wealth;
	}

	public double getWealth() {
		return wealth;
	}

	public void setWife(Heir wife) {
		this.wife = wife;
	}

	public Heir getWife() {
		return wife;
	}
	
	public void setMother(Heir mother) {
		this.mother = mother;
	}
	
	public Heir getMother() {
		return mother;
	}
	
	public void setFather(Heir father) {
		this.father = father;
	}

	public Heir getFather() {
		return father;
	}
	
	public void setMfather(Heir mfather) {
		this.mfather = mfather;
	}

	public Heir getMfather() {
		return mfather;
	}
	
	public void setMmother(Heir mmother) {
		this.mmother = mmother;
	}
	
	public Heir getMmother() {
		return mmother;
	}
		
	public void setFmother(Heir fmother) {
		this.fmother = fmother;
	}

	public Heir getFmother() {
		return fmother;
	}
	
	public void setFfather(Heir ffather) {
		this.ffather = ffather;
	}
	
	public Heir getFfather() {
		return ffather;
	}
	
	public Vector<LineageProperty> getLineageProperties()
	{
		return lineageProperties;
	}
	
	public void setLineageProperties(Vector<LineageProperty> prop)
	{
		lineageProperties = prop;
	}
	
	/**
	 * Copies the inherited children collection into a new array; with no children the result is a
	 * zero-length array, not null.
	 */
	public Heir[] getChildren()
	{
		return children.toArray(new Heir[]{});
	}
	
	public boolean isNoWife() {
		return noWife;
	}

	public void setNoWife(boolean noWife) {
		this.noWife = noWife;
	}
    	
	/**
	 * Always false, so the legator itself is left out wherever heirs are checked through this
	 * method.
	 */
	public boolean canInherit() {
		return false;
	}
	
}
