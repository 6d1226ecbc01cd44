/*
 * Runs an estate split as a chain of windows: the constructor builds a hidden Help window, an
 * empty Model and the start frame, startProgram opens the legator form, and setLegator, setHeir
 * and setWife record what the forms collect. formList is a work queue of heirs still to be asked
 * about. windowClosed handles descendants and windowClosed2 handles ancestors and lineage items;
 * each takes the next heir from the queue and opens its HeirForm, or computes and prints the
 * result once the queue is empty. The figures come from per-heir state shared by setWeights,
 * setProperties and setAssets: weight is a fraction of sum, done freezes a weight, and each
 * parent's children counter divides its weight among pending children. These run in a fixed order:
 * setWeights, then setProperties and setWeights again until nothing more changes, then setAssets.
 */
package Zenlatra;

import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class Sch {

    /**
     * Created hidden in the constructor and handed to every HelpListener that makeContextMenu
     * builds, so all menu entries share this one window.
     */
    private Help help;
    /**
     * Holds the legator and every registered heir. Most code looks heirs up again through
     * model.getHeir by ID rather than using the reference it already has.
     */
    private Model model;
    /**
     * Heirs whose form has not been shown yet. setLegator appends at the tail, while setHeir and
     * windowClosed2 push at the head, so an heir's own children or an added ancestor are asked
     * about before the heirs already waiting.
     */
    private LinkedList<Heir> formList;
    /**
     * Scratch reference to the heir most recently built by setLegator or setHeir.
     */
    private Heir somebody;
    /**
     * Heir whose form is open. It is set when windowClosed or windowClosed2 polls formList, and
     * setHeir reads it, so setHeir is only valid after such a poll.
     */
    private Heir currentPerson;
    /**
     * Amount being divided. It starts as the wealth in setLegator and grows by each gift price in
     * setHeir. setProperties shrinks it when an heir is excluded, and Distributor grows it by the
     * price of any unclaimed lineage item. restart and windowClosed2 set it afresh.
     */
    private double sum;
    /**
     * These six flags record which ancestor windowClosed2 has already queued and registered, so
     * that each is added at most once across its recursive calls. ademption only runs while addf
     * is still false.
     */
    boolean addf = false;
    boolean addm = false;
    boolean addff = false;
    boolean addfm = false;
    boolean addmf = false;
    boolean addmm = false;

    /**
     * Fields are set before the start frame is created, so the frame receives a controller that is
     * already usable.
     */
    public Sch() {
        help = new Help();
        help.setVisible(false);
        model = new Model();
        formList = new LinkedList<Heir>();
        new StartingFrame(this);

    }

    /**
     * The true flag is used only here; windowClosed reopens the form with false when nobody ends
     * up with anything.
     */
    public void startProgram() {
        new LegatorForm(this,true);
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public Model getModel() {
        return model;
    }

    /**
     * A new Legator replaces the old one, so the previous wife object and its no-wife flag are
     * read first and copied over. Otherwise the wife data entered earlier would be lost. sum
     * restarts at the given wealth. A null names array adds no children.
     */
    public void setLegator(String name, double wealth, String[] names) {
        Heir temp = model.getLegator().getWife();
        boolean tempnowife = model.getLegator().isNoWife();
        model.setLegator(new Legator (name));
        model.getLegator().setWife(temp);
        model.getLegator().setNoWife(tempnowife);
        model.getLegator().setWealth(wealth);
        sum = wealth;
        if (names != null)
        {
            for (int i = 0; i < names.length; i++)
            {
                // Child IDs are the legator's ID plus a two-digit index. For a legator ID of A,
                // index 3 gives A03 and index 12 gives A12. From index 100 on the suffix grows to
                // three digits.
                if (i<10) {
                    somebody = new Heir(names[i], model.getLegator().getID()+ "0" + String.valueOf(i));
                } else {
                    somebody = new Heir(names[i], model.getLegator().getID() + String.valueOf(i)); }
                somebody.setParent(model.getLegator());
                // Children go to the tail of the queue in input order. Each is also registered in
                // the model, linked as a child, and counted in the legator's children counter,
                // which setWeights later uses as the divisor.
                formList.add(somebody);
                model.addHeir(somebody);
                model.getLegator().addChild(somebody);
                model.getLegator().increaseChildrenCounter();
            }
        }

    }

    /**
     * Handles the answers for currentPerson. An heir who can inherit records the gifts already
     * received, each price also added to sum. An heir who cannot inherit gets the given names as
     * children, who are queued to be asked about next. setInherit is called on the heir after
     * either branch.
     */
    public void setHeir(Property[] properties,String[] names) {
        if (model.getHeir(currentPerson.getID()).canInherit()) {
            if (properties !=null)
            {
                for (int i = 0; i < properties.length; i++)
                {
                    model.getHeir(currentPerson.getID()).addProperty(properties[i]);
                    // sum grows by each gift price, so later shares are computed on the wealth
                    // plus gifts. setAssets then subtracts an heir's gifts from that heir's share.
                    model.getHeir(currentPerson.getID()).setPropSum(properties[i].getPrice());
                    sum += properties[i].getPrice();
                }
            }
            
        } else {
            if (names !=null)
            {
                for (int i = 0; i < names.length; i++)
                {
                     // Names are read from the last to the first. names[n-1] gets suffix 00 and
                     // names[0] gets the highest suffix. For three names: names[2] gets 00,
                     // names[1] gets 01, names[0] gets 02.
                     if (i<10) {
                         somebody = new Heir(names[names.length-1-i], currentPerson.getID() + "0" + String.valueOf(i)); 
                     } else {
                     somebody = new Heir(names[names.length-1-i], currentPerson.getID() + String.valueOf(i)); }
                     somebody.setParent(currentPerson);
                     // Each child is pushed to the head of the queue, so the last one pushed,
                     // names[0], is asked about first, followed by names[1] and so on, all ahead
                     // of heirs already waiting.
                     formList.push(somebody);
                     model.addHeir(somebody);
                     model.getHeir(currentPerson.getID()).addChild(somebody);
                     model.getHeir(currentPerson.getID()).increaseChildrenCounter();
                }   
            }
       
        }
        model.getHeir(currentPerson.getID()).setInherit();
            
    }

    /**
     * Works in three passes over model.getHeirs(). The first drops non-inheriting heirs who have
     * nothing left to pass on. The second sets each pending heir's weight from its parent. The
     * third clears the own assets of pending heirs who cannot inherit. Heirs marked done keep
     * whatever weight they have, which is how callers pin fixed weights.
     */
    public void setWeights() {
        Heir[] heirs = model.getHeirs();
        for (int i = heirs.length - 1; i >= 0; i--) {
            // Pass 1 walks children before their parents and drops a non-inheriting heir none of
            // whose children is still pending (not done), or who has no children. Its weight
            // becomes 0, and the parent's counter shrinks so the remaining siblings split the
            // parent's share. The counter is never taken below zero.
            if (heirs[i].canInherit()==false && heirs[i].isDone()==false) {
                Heir[] children = heirs[i].getChildren();
                boolean flag = true;
                for (int j = 0; j < children.length; j++)
                        if (!children[j].isDone()) {
                            flag = false;
                        }
                if (flag) {
                    model.getHeir(heirs[i].getID()).setWeight(0.0);
                    model.getHeir(heirs[i].getID()).setDone(true);
                    if (model.getHeir(heirs[i].getID()).getParent() != null
                            && model.getHeir(heirs[i].getID()).getParent().childrenCounter > 0)
                        model.getHeir(heirs[i].getID()).getParent().decreaseChildrenCounter();
                    heirs[i].setDone(true);
                }
            }
        }
        // Pass 2 divides the parent's weight by the parent's counter. A parent of weight 0.5 with
        // two counted children gives each 0.25. This runs in array order, so a parent's weight has
        // to be settled before its children are reached.
        for (int i = 0; i < heirs.length; i++) {
            if (heirs[i].isDone() == false && model.getHeir(heirs[i].getID()).getParent() != null)
                model.getHeir(heirs[i].getID()).setWeight(model.getHeir(heirs[i].getID()).getParent().getWeight()
                        / model.getHeir(heirs[i].getID()).getParent().getChildrenCounter());
        }
        // Pass 3: a pending heir who cannot inherit only passes weight down to its children. Its
        // assets are set to 0, which setAssets treats as a skip, so it stays at 0.
        for (int i = 0; i < heirs.length; i++) {
            if (heirs[i].isDone() == false && heirs[i].canInherit() == false)
                model.getHeir(heirs[i].getID()).setAssets(0.0);
        }
       
    }

    /**
     * Takes out every pending heir whose gifts already reach its share, weight times sum, counting
     * equality too. Each such heir gets weight 0 and done, its parent's counter drops by one, and
     * its gifts leave sum. It returns true when anyone was taken out, so the caller runs
     * setWeights again and the remaining siblings split a larger fraction of a smaller sum.
     */
    public boolean setProperties() {
        Heir[] heirs = model.getHeirs();
        boolean toReturn = false;
        for (int i = 0; i < heirs.length; i++) {
            if (heirs[i].getPropSum() != 0 && heirs[i].isDone() == false
                    && model.getHeir(heirs[i].getID()).getWeight() * sum <= heirs[i].getPropSum()) {
                toReturn = true;
                
                model.getHeir(heirs[i].getID()).setWeight(0.0);
                model.getHeir(heirs[i].getID()).setDone(true);
                // There is no null check on the parent here, so any heir with gifts has to have a
                // parent.
                model.getHeir(heirs[i].getID()).getParent().decreaseChildrenCounter();
                sum -= heirs[i].getPropSum();
            }
        }
        return toReturn;
    }

    /**
     * Heirs whose assets are 0 are skipped; setWeights and windowClosed2 use 0 to mark heirs who
     * take nothing. Everyone else gets weight times sum, less their gifts when they have both
     * gifts and a weight. Example: wealth 800 with a 200 gift to child A of two gives a sum of
     * 1000. A gets 500 - 200 = 300 and B gets 500, which together make 800.
     */
    public void setAssets() {
        Heir[] heirs = model.getHeirs();
        for (int i = 0; i < heirs.length; i++)
            if (heirs[i].getAssets() != 0)
                if (heirs[i].getPropSum() != 0 && heirs[i].getWeight() != 0) {
                    model.getHeir(heirs[i].getID()).setAssets(
                            model.getHeir(heirs[i].getID()).getWeight() * sum
                                    - model.getHeir(heirs[i].getID()).getPropSum());
                } else {
                    model.getHeir(heirs[i].getID())
                            .setAssets(model.getHeir(heirs[i].getID()).getWeight() * sum);
                }
    }

    /**
     * Renames the wife object the current legator already holds, so a legator with a wife has to
     * be set first. It provisionally gives her the legator's whole wealth.
     */
    public void setWife(String name) {
        model.getLegator().getWife().setName( name);
        
        model.getLegator().getWife().setAssets(model.getLegator().getWealth());
    }
    
    /**
     * Sets every heir back to pending, weight 1 and assets 1, and sum back to the wealth plus all
     * gifts, so a new split starts from scratch. Assets of 1 rather than 0 keep setAssets from
     * skipping anyone.
     */
    private void restart() {
        Heir[] heirs = model.getHeirs();
        sum = model.getLegator().getWealth();
        for ( int i = 0; i < heirs.length; i++) {
            sum += heirs[i].getPropSum();
            model.getHeir(heirs[i].getID()).setDone(false);
            model.getHeir(heirs[i].getID()).setWeight(1);
            model.getHeir(heirs[i].getID()).setAssets(1);
            model.getHeir(heirs[i].getID()).resetChildrenCounter();
        }
        model.getLegator().resetChildrenCounter();
    }
    
    /**
     * The wife joins the legator's children and the heir list, so the split treats her as one more
     * child. restart wipes the earlier results, then the usual setWeights, setProperties and
     * setAssets sequence runs and every heir is printed.
     */
    public void ademption() {
        if (!addf){
            model.getLegator().getWife().setWifeInherit("Az özvegyi haszonélvezet megváltásra került.");
            model.getLegator().getWife().setParent(model.getLegator());
            model.getLegator().addChild(model.getLegator().getWife());
            model.getLegator().increaseChildrenCounter();
            model.addHeir(model.getLegator().getWife());
             restart();
            setWeights();
            while (setProperties()) 
                setWeights();          
            setAssets();
            //PRINT ITT
            new PrintForm(model.getHeirs(),this);
        } 
    }
    
    /**
     * Unlike ademption, nothing is recomputed here. The wife keeps the assets she already holds,
     * gets a status text, and is printed in front of the heirs as they stand.
     */
    public void ademption2 () { //in lineage case
        model.getLegator().getWife().setAssets(model.getLegator().getWife().getAssets() + 0*lineagePropertySum());
        model.getLegator().getWife().setWifeInherit("Az özvegyi haszonélvezet megváltásra került.");
        // The wife goes first in the printed list, in front of the heirs.
        Heir[] heirs = model.getHeirs();
        Heir[] people = new Heir[heirs.length + 1];
        people[0] = model.getLegator().getWife();
        System.arraycopy(heirs, 0, people, 1, heirs.length);
        new PrintForm(people,this);
    }
    
    /**
     * Takes one generation, given as arrays of siblings, and returns the child arrays of all its
     * members. Childless members add nothing. The result is empty when that generation has no
     * children.
     */
    private Vector<Heir[]> leszarmazok(Vector<Heir[]> h) {
        Vector<Heir[]> toReturn = new Vector<Heir[]>();
        for (Heir[] ch : h) {
                for (int i = 0; i < ch.length; i++)
                    if (ch[i].getChildren().length > 0)
                        toReturn.add(ch[i].getChildren());
        }
        return toReturn;
    }
    
    /**
     * Collects every descendant of h that can inherit, generation by generation, starting with the
     * direct children. Descendants who cannot inherit are left out, but the walk still goes on to
     * their children. An inheriting child of an inheriting heir is also included. leszarmazok is
     * evaluated twice per round, once in the test and once for the next generation.
     */
    private Vector<Heir> torvenyesLeszarmazok(Heir h) {
        Vector<Heir> toReturn = new Vector<Heir>();         
        Vector<Heir[]> children = new Vector<Heir[]>();
        children.add(h.getChildren());
        for (Heir[] ch : children) {
                for (int i = 0; i < ch.length; i++)
                    if (ch[i].canInherit())
                        toReturn.add(ch[i]);
        }
        while (!leszarmazok(children).isEmpty()) {
            children = leszarmazok(children);
            for (Heir[] ch : children) {
                for (int i = 0; i < ch.length; i++)
                    if (ch[i].canInherit())
                        toReturn.add(ch[i]);
            }
        }
        return toReturn;
    }
           
    /**
     * Sets six flags from the lineage codes of the items. Index 0 is for anything on the x side
     * (x, xx or xy), 1 for xx, 2 for xy, 3 for anything on the y side (y, yx or yy), 4 for yx and
     * 5 for yy. Unknown codes set nothing. Items coded xy and y give true, false, true, true,
     * false, false.
     */
    private boolean[] holAzAgiVagyon(Vector<LineageProperty> lpy) {
        boolean[] toReturn = new boolean[6];
        for (LineageProperty lp : lpy) {
            if (lp.getLineage().equals("x")) toReturn[0] = true;
            if (lp.getLineage().equals("xx")) {toReturn[1] = true; toReturn[0] = true;}
            if (lp.getLineage().equals("xy")) {toReturn[2] = true; toReturn[0] = true;}
            if (lp.getLineage().equals("y")) toReturn[3] = true;
            if (lp.getLineage().equals("yx")) {toReturn[4] = true; toReturn[3] = true;}
            if (lp.getLineage().equals("yy")) {toReturn[5] = true; toReturn[3] = true;}
        }
        return toReturn;
    }
    
    /**
     * Each item is tested against four separate conditions: the father's parents, the mother's
     * parents, the father, and the mother. These are not else-if branches, so an item whose
     * lineage matched two of these IDs would be handled twice. An item nobody on its line can take
     * has its price added back to sum. The println calls only trace the chosen branch to standard
     * output.
     */
    public void Distributor(Vector<LineageProperty> lProps) {
        
        for (LineageProperty lp : lProps) {            
            // An item from the father's parents goes first to the father if he can inherit, then
            // to his inheriting descendants. Only then does it reach that grandparent or the
            // grandparent's descendants, looked up by the item's lineage ID, so that grandparent
            // has to be registered in the model by the time this point is reached.
            if (lp.getLineage().equals(model.getLegator().getFfather().getID()) 
                    || lp.getLineage().equals(model.getLegator().getFmother().getID())) {
                System.out.println("apai nagyszulo");
                if (model.getLegator().getFather().canInherit())  {
                    System.out.println("apa kaphatja"); 
                    model.getLegator().getFather().addProperty(new Property(lp.getName(), lp.getPrice()));
                } else if (!torvenyesLeszarmazok(model.getLegator().getFather()).isEmpty()) {
                    System.out.println("apa leszarmazoi"); 
                    // Giving the blocked ancestor weight 1 and marking it done lets setWeights
                    // hand its descendants fractions of that one item. For example, two children
                    // get 0.5 of the price each. The ancestor is reset afterwards.
                    model.getLegator().getFather().setWeight(1);
                    model.getLegator().getFather().setDone(true);
                    // setWeights runs over every heir in the model, not only this line. Heirs it
                    // marks done in pass 1 stay marked after the ancestor is reset.
                    setWeights();
                    for (Heir h: torvenyesLeszarmazok(model.getLegator().getFather()))
                    {                       
                        h.addProperty(new Property(lp.getName(), lp.getPrice() * h.getWeight()));
                    }                     
                    model.getLegator().getFather().setWeight(0);
                    model.getLegator().getFather().setDone(false);
                }
                else if (model.getHeir(lp.getLineage()).canInherit()) {
                    System.out.println("apai nagyszulo kaphatja"); 
                    model.getHeir(lp.getLineage()).addProperty(new Property(lp.getName(), lp.getPrice()));
                } else if (!torvenyesLeszarmazok(model.getHeir(lp.getLineage())).isEmpty()) {
                    System.out.println("apai nagyszulo leszarmazoi"); 
                    model.getHeir(lp.getLineage()).setWeight(1);
                    model.getHeir(lp.getLineage()).setDone(true);
                    setWeights();
                    for (Heir h: torvenyesLeszarmazok(model.getHeir(lp.getLineage())))
                    {                       
                        h.addProperty(new Property(lp.getName(), lp.getPrice() * h.getWeight()));
                    } 
                    model.getHeir(lp.getLineage()).setWeight(0);
                    model.getHeir(lp.getLineage()).setDone(false);
                }  else {
                    sum+=lp.getPrice(); }
            }
            
            // Same order for the mother's side: the mother, her inheriting descendants, then the
            // grandparent named by the item and that grandparent's descendants.
            if (lp.getLineage().equals(model.getLegator().getMfather().getID())
                    || lp.getLineage().equals(model.getLegator().getMmother().getID())) {
                System.out.println("anyai nagyszulo");
                if (model.getLegator().getMother().canInherit()) {
                    System.out.println("anya kaphatja"); 
                    model.getLegator().getMother().addProperty(new Property(lp.getName(), lp.getPrice()));
                } else if (!torvenyesLeszarmazok(model.getLegator().getMother()).isEmpty()) {
                     System.out.println("anya leszarmazoi");
                     model.getLegator().getMother().setWeight(1);
                     model.getLegator().getMother().setDone(true);
                     setWeights();
                     for (Heir h: torvenyesLeszarmazok(model.getLegator().getMother()))
                     {                       
                          h.addProperty(new Property(lp.getName(), lp.getPrice() * h.getWeight()));
                     }                     
                     model.getLegator().getMother().setWeight(0);
                     model.getLegator().getMother().setDone(false);
                } else if (model.getHeir(lp.getLineage()).canInherit()) {
                    System.out.println("anyai nagyszulo kaphatja"); 
                    model.getHeir(lp.getLineage()).addProperty(new Property(lp.getName(), lp.getPrice()));
                } else if (!torvenyesLeszarmazok(model.getHeir(lp.getLineage())).isEmpty()) {
                      System.out.println("anyai nagyszulo leszarmazoi");
                     model.getHeir(lp.getLineage()).setWeight(1);
                     model.getHeir(lp.getLineage()).setDone(true);
                     setWeights();
                     for (Heir h: torvenyesLeszarmazok(model.getHeir(lp.getLineage())))
                     {                       
                          h.addProperty(new Property(lp.getName(), lp.getPrice() * h.getWeight()));
                          
                     }  
                     model.getHeir(lp.getLineage()).setWeight(0);
                     model.getHeir(lp.getLineage()).setDone(false);
                }  else {
                    sum+=lp.getPrice(); }
            }
       
            // An item coded to a parent has only two candidates, the parent and that parent's
            // inheriting descendants. The grandparents are never tried here.
            if (lp.getLineage().equals(model.getLegator().getFather().getID())) {
                System.out.println("apa");
                if (model.getLegator().getFather().canInherit())  {
                    System.out.println("anya kaphatja"); 
                    model.getLegator().getFather().addProperty(new Property(lp.getName(), lp.getPrice()));
                } else if (!torvenyesLeszarmazok(model.getLegator().getFather()).isEmpty()) {
                     System.out.println("apa leszarmazoi");
                     model.getLegator().getFather().setWeight(1);
                     model.getLegator().getFather().setDone(true);
                     setWeights();
                     for (Heir h: torvenyesLeszarmazok(model.getLegator().getFather()))
                     {                       
                          h.addProperty(new Property(lp.getName(), lp.getPrice() * h.getWeight()));
                      
                     }         
                     model.getLegator().getFather().setWeight(0);
                     model.getLegator().getFather().setDone(false);
                } else {
                    sum+=lp.getPrice(); }
            }
                      
            
            if (lp.getLineage().equals(model.getLegator().getMother().getID())) { 
                System.out.println("anya");
                 if (model.getLegator().getMother().canInherit()) {
                    System.out.println("anya kaphatja"); 
                    model.getLegator().getMother().addProperty(new Property(lp.getName(), lp.getPrice()));
                } else if (!torvenyesLeszarmazok(model.getLegator().getMother()).isEmpty()) {
                    System.out.println("anya leszarmazoi");
                    model.getLegator().getMother().setWeight(1);
                    model.getLegator().getMother().setDone(true);
                    setWeights();
                    for (Heir h: torvenyesLeszarmazok(model.getLegator().getMother()))
                    {                       
                        h.addProperty(new Property(lp.getName(), lp.getPrice() * h.getWeight()));
                       
                    }                     
                    model.getLegator().getMother().setWeight(0);
                    model.getLegator().getMother().setDone(false);
                } else {
                    sum+=lp.getPrice(); }
            }
           
        }
    }

    /**
     * While heirs are queued, each call opens the next heir's form in heir mode and stops there.
     * Once the queue is empty the descendant split runs on the current sum. Heirs are printed
     * after the wife when at least one heir has non-zero assets or can inherit. Otherwise the
     * legator form is opened again.
     */
    public void windowClosed() {
        if (!formList.isEmpty()) { 
            currentPerson = formList.poll();
            new HeirForm(this,currentPerson.getID(),"heir");           
        } else {
            //sima eset
            
            setWeights();
            while (setProperties())
                setWeights();
            setAssets();
            Heir[] heirs = model.getHeirs();
            
            boolean heirExists = false;
            for (int i = 0; i < heirs.length; i++)
                if (heirs[i].getAssets() != 0 || heirs[i].canInherit()) 
                    heirExists =true;
            if (heirExists) {
                // In every wife case her own assets here are 0. Only her status differs: an
                // inheriting wife, no wife, or a wife given setInherit.
                if (!model.getLegator().isNoWife() && model.getLegator().getWife().canInherit()) {
                    model.getLegator().getWife().setWifeInherit("A vagyont az özvegy haszonélvezete terheli");
                    model.getLegator().getWife().setAssets(0);
                }                
                else if (model.getLegator().isNoWife()) { //NINCS FELESEG
                    model.getLegator().getWife().setWifeInherit("Nincs feleség"); 
                    model.getLegator().getWife().setAssets(0);
                } else {
                    model.getLegator().getWife().setInherit(); //FELESEG NEM VÁLT MEG
                    model.getLegator().getWife().setAssets(0);
                }
                
                        
                // The wife always comes first in the printed list, in front of the heirs in model
                // order.
                Heir[] people = new Heir[heirs.length + 1];
                people[0] = model.getLegator().getWife();
                for (int i = 1; i < people.length; i++)
                    people[i] = heirs[i - 1];
                new PrintForm(people,this);
            } else {
                new LegatorForm(this,false);
            }
        }
    }
    
    /**
     * True when current can inherit or when any descendant at any depth can. A childless heir who
     * cannot inherit gives false. The loop does not stop at the first hit, but the result is the
     * same.
     */
    public boolean hasLegalHeir(Heir current) {
        boolean has=false;
        if (current.canInherit()) {
            has =true; 
        } else {
            for (int i = 0; i < current.getChildren().length; i++) {
                if (current.getChildren()[i].canInherit())
                            has = true;
                            else if (hasLegalHeir(current.getChildren()[i])) has = true;
            }
        }
        return has;
    }
    
    /**
     * Handles the ancestor side, calling itself recursively. Each call either opens the form of
     * the next queued heir in lineage-heir mode and stops, or registers one more ancestor, sets
     * its flag, pushes it to the queue and calls itself so that its form opens at once. flag is
     * local, so only the call that reaches Distributor in the wife branch prints. The outer calls
     * it returns through see false and print nothing.
     */
    public void windowClosed2() {
        boolean flag = false;
        
        // Wife branch: the wife takes sum minus the lineage items, and the six ancestors hold no
        // assets of their own. Ancestors are asked about only on a side that holds lineage items.
        // A grandparent is asked about only when the parent on that side has no legal heir.
        if (model.getLegator().getWife().canInherit() && !model.getLegator().isNoWife()) {
            model.getLegator().getWife().setAssets(sum - lineagePropertySum());
            model.getLegator().getFather().setAssets(0);
            model.getLegator().getFfather().setAssets(0);
            model.getLegator().getFmother().setAssets(0);
            model.getLegator().getMother().setAssets(0);
            model.getLegator().getMmother().setAssets(0);
            model.getLegator().getMfather().setAssets(0);
            if (!model.getLegator().getLineageProperties().isEmpty())
            {
                boolean[] agiVagyon = holAzAgiVagyon(model.getLegator().getLineageProperties()); 
        
                if (!formList.isEmpty()) { 
                    currentPerson = formList.poll();
                    new HeirForm(this,currentPerson.getID(),"lineageheir");           
                    
                } else if (!addf && agiVagyon[0]) {
                    formList.push(model.getLegator().getFather());
                    model.addHeir(model.getLegator().getFather());
                    addf=true;
                    windowClosed2();
                } else if (!addm && agiVagyon[3]) {
                    formList.push(model.getLegator().getMother());
                    model.addHeir(model.getLegator().getMother());
                    addm=true;
                    windowClosed2();
                } else  if (!addff && agiVagyon[1] && !hasLegalHeir(model.getHeir("x"))) {
                     formList.push(model.getLegator().getFfather());
                     model.addHeir(model.getLegator().getFfather());
                     addff=true;
                     windowClosed2();
                } else  if (!addfm && agiVagyon[2] && !hasLegalHeir(model.getHeir("x"))) {
                   formList.push(model.getLegator().getFmother());
                   model.addHeir(model.getLegator().getFmother());
                   addfm=true;
                   windowClosed2();
                } else if (!addmf && agiVagyon[4] && !hasLegalHeir(model.getHeir("y"))) {
                    formList.push(model.getLegator().getMfather());
                    model.addHeir(model.getLegator().getMfather());
                    addmf=true;
                    windowClosed2();
                }  else if (!addmm && agiVagyon[5] && !hasLegalHeir(model.getHeir("y"))) {
                    formList.push(model.getLegator().getMmother());
                    model.addHeir(model.getLegator().getMmother());
                    addmm=true;
                    windowClosed2();
                    
                } else {
                        
                        Distributor(model.getLegator().getLineageProperties());
                        // An item that nobody on its line can take went back into sum and stays
                        // with the wife.
                        model.getLegator().getWife().setAssets(sum - lineagePropertySum());
                        model.getLegator().getWife().setWifeInherit("A vagyont az özvegy haszonélvezete terheli");
                        flag = true;
                }  
            }
            // With no lineage items this branch never asked about ancestors, so only the wife is
            // printed.
            if (model.getLegator().getLineageProperties().isEmpty()) {
                
                // Without lineage property only the wife is printed.
                Heir[] people = new Heir[1];
                people[0] = model.getLegator().getWife();
                new PrintForm(people,this);
            
            } else if (flag) {
                // The line gets only its lineage items, so every listed heir's share is 0.
                for (Heir h : model.getHeirs())
                    h.setAssets(0);
                
                Heir[] people = new Heir[model.getHeirs().length + 1];
                people[0] = model.getLegator().getWife();
                for (int i = 1; i < people.length; i++)
                    people[i] = model.getHeirs()[i - 1];

                new PrintForm(people,this);
            }
        } else {
            // Branch without an inheriting wife: the father and the mother are always asked about.
            // The grandparents on a side are asked about only when that parent's line has no legal
            // heir.
            if (!formList.isEmpty()) { 
                currentPerson = formList.poll();
                new HeirForm(this,currentPerson.getID(),"lineageheir");           
            } else if (!addf){
                formList.push(model.getLegator().getFather());
                model.addHeir(model.getLegator().getFather());
                addf=true;
                windowClosed2();
            } else if (!addm) {
                formList.push(model.getLegator().getMother());
                model.addHeir(model.getLegator().getMother());
                addm=true;
                windowClosed2();
            } else  if (!addff && !hasLegalHeir(model.getHeir("x"))) {
                 formList.push(model.getLegator().getFfather());
                 model.addHeir(model.getLegator().getFfather());
                 addff=true;
                 windowClosed2();
            } else  if (!addfm && !hasLegalHeir(model.getHeir("x"))) {
               formList.push(model.getLegator().getFmother());
               model.addHeir(model.getLegator().getFmother());
               addfm=true;
               windowClosed2();
            } else if (!addmf && !hasLegalHeir(model.getHeir("y"))) {
                formList.push(model.getLegator().getMfather());
                model.addHeir(model.getLegator().getMfather());
                addmf=true;
                windowClosed2();
            }  else if (!addmm && !hasLegalHeir(model.getHeir("y"))) {
                formList.push(model.getLegator().getMmother());
                model.addHeir(model.getLegator().getMmother());
                addmm=true;
                windowClosed2();
                
            } else {
                    
                if (model.getLegator().isNoWife()) {
                    model.getLegator().getWife().setWifeInherit("Nincs feleség"); 
                    model.getLegator().getWife().setAssets(0);
                    
               } else {
                    model.getLegator().getWife().setInherit();
                    model.getLegator().getWife().setAssets(0);
               }
               
               if (!model.getLegator().getLineageProperties().isEmpty())
               {
                    // The lineage items are taken out of the shared amount first. Distributor then
                    // hands them out and may add unclaimed prices back.
                    sum = model.getLegator().getWealth() - lineagePropertySum() ;
                    Distributor(model.getLegator().getLineageProperties());
               }
               
               // Each parent gets half, or the whole when the other parent's line has no heir, and
               // each grandparent a quarter only when neither parent's line has an heir; in both
               // cases only if that ancestor or a descendant can inherit. The ancestor is then
               // marked done so setWeights keeps these fixed weights. Its descendants still
               // receive fractions of it.
               boolean fatherLine = model.getHeir("x") != null && hasLegalHeir(model.getHeir("x"));
               boolean motherLine = model.getHeir("y") != null && hasLegalHeir(model.getHeir("y"));
               if (model.getHeir("x")!=null)
               {
                   if (fatherLine) {
                       model.getHeir("x").setWeight(motherLine ? 0.5 : 1);
                   } else {                           //nincs
                       model.getHeir("x").setWeight(0);
                   }
                   model.getHeir("x").setDone(true);
                   if (!model.getHeir("x").canInherit())
                       model.getHeir("x").setAssets(0);
               } 
               
               if (model.getHeir("y")!=null)
                {
                    if (motherLine) {
                       model.getHeir("y").setWeight(fatherLine ? 0.5 : 1);
                   } else {                           //nincs
                       model.getHeir("y").setWeight(0);
                   }
                   model.getHeir("y").setDone(true);
                   if (!model.getHeir("y").canInherit())
                       model.getHeir("y").setAssets(0);
                }
 
               if (model.getHeir("xx")!=null) {
                     if (!fatherLine && !motherLine && hasLegalHeir(model.getHeir("xx"))) {
                       model.getHeir("xx").setWeight(0.25);
                     } else {                           //nincs
                       model.getHeir("xx").setWeight(0);
                     }
                     model.getHeir("xx").setDone(true);
                     if (!model.getHeir("xx").canInherit())
                        model.getHeir("xx").setAssets(0);
               }
               
               if (model.getHeir("xy")!=null) {   
                     if (!fatherLine && !motherLine && hasLegalHeir(model.getHeir("xy"))) {
                       model.getHeir("xy").setWeight(0.25);
                     } else {                           //nincs
                       model.getHeir("xy").setWeight(0);
                     }
                     model.getHeir("xy").setDone(true);
                     if (!model.getHeir("xy").canInherit())
                       model.getHeir("xy").setAssets(0);
               }
             
               if (model.getHeir("yx")!=null) {  
                     if (!fatherLine && !motherLine && hasLegalHeir(model.getHeir("yx"))) {
                       model.getHeir("yx").setWeight(0.25);
                     } else {                           //nincs
                       model.getHeir("yx").setWeight(0);
                     }
                     model.getHeir("yx").setDone(true);
                     if (!model.getHeir("yx").canInherit())
                       model.getHeir("yx").setAssets(0);
               }
               
               if (model.getHeir("yy")!=null) {
                    if (!fatherLine && !motherLine && hasLegalHeir(model.getHeir("yy"))) {
                       model.getHeir("yy").setWeight(0.25);
                    } else {                           //nincs
                       model.getHeir("yy").setWeight(0);
                    }
                     model.getHeir("yy").setDone(true);
                     if (!model.getHeir("yy").canInherit())
                        model.getHeir("yy").setAssets(0);
               }

               // a grandparent without weight passes its share to the other grandparent of the pair,
               // a pair without weight passes it to the other side
               if (model.getHeir("xx")!=null && model.getHeir("xx").getWeight() == 0)
                   model.getHeir("xy").setWeight(model.getHeir("xy").getWeight()*2);
               if (model.getHeir("xy")!=null && model.getHeir("xy").getWeight() == 0)
                   model.getHeir("xx").setWeight(model.getHeir("xx").getWeight()*2);
               if (model.getHeir("yx")!=null && model.getHeir("yx").getWeight() == 0)
                   model.getHeir("yy").setWeight(model.getHeir("yy").getWeight()*2);
               if (model.getHeir("yy")!=null && model.getHeir("yy").getWeight() == 0)
                   model.getHeir("yx").setWeight(model.getHeir("yx").getWeight()*2);
               
               // When both paternal grandparents end with weight 0, the maternal pair's weights
               // are doubled. If only yy qualifies, it starts at 0.25 and becomes 0.5 when yx is
               // 0, then 1.0 here. yx stays 0.
               if (model.getHeir("xx")!=null && model.getHeir("xx").getWeight() == 0 &&
                    model.getHeir("xy")!=null && model.getHeir("xy").getWeight() == 0 && model.getHeir("yy")!=null) {
                            model.getHeir("yy").setWeight(model.getHeir("yy").getWeight()*2);
                            model.getHeir("yx").setWeight(model.getHeir("yx").getWeight()*2);
               }
               if (model.getHeir("yx")!=null && model.getHeir("yx").getWeight() == 0 && 
                   model.getHeir("yy")!=null && model.getHeir("yy").getWeight() == 0 && model.getHeir("xx")!=null) {
                            model.getHeir("xy").setWeight(model.getHeir("xy").getWeight()*2);
                            model.getHeir("xx").setWeight(model.getHeir("xx").getWeight()*2);
               }
               
               // The ancestors' weights are now fixed and marked done, so setWeights only spreads
               // them down to their pending descendants. setAssets then turns each weight into
               // weight times sum.
               setWeights();
               setAssets();
               Heir[] people = new Heir[model.getHeirs().length + 1];
               people[0] = model.getLegator().getWife();
               for (int i = 1; i < people.length; i++)
                      people[i] = model.getHeirs()[i - 1];

               // This check counts the wife too, although both wife cases just set her assets to
               // 0. With nobody holding non-zero assets, a single message with the legator's
               // wealth is printed instead of the list.
               boolean heirExists = false;
               for (int i = 0; i < people.length; i++)
                    if (people[i].getAssets() != 0 )
                        heirExists = true;
               if (heirExists) {
                    new PrintForm(people, this); 
               } else {
                   new PrintForm("Nincs örökös, a teljes vagyon az államé: " + model.getLegator().getWealth());
                    
               }

               } 
            
        }
    }
    
    /**
     * Adds the prices of the legator's lineage items. With none it returns 0, and items priced 150
     * and 250 give 400.
     */
    public double lineagePropertySum(){
        double lineageSum = 0;
        if (!model.getLegator().getLineageProperties().isEmpty())
        {
            for (int i = 0; i < model.getLegator().getLineageProperties().size(); i++)
                lineageSum += model.getLegator().getLineageProperties().elementAt(i).getPrice();
        }
        return lineageSum;
    }

    public Help getHelp() {
        return help;
    }
    
    public void makeContextMenu(String[] keys,MouseEvent evt) {
        // Only the right mouse button opens the menu. Each help key gets its own menu entry at
        // the pointer.
        if (evt.getButton() == MouseEvent.BUTTON3) {
            JPopupMenu menu = new JPopupMenu();
            JMenuItem[] menuItems = new JMenuItem[keys.length];
            for (int i = 0; i < keys.length; i++) {
                menuItems[i] = new JMenuItem("Help: ".concat(keys[i]));
                // Each entry gets its own listener bound to its key. All of them open the same
                // Help window.
                menuItems[i].addActionListener(new HelpListener(keys[i], help));
                menu.add(menuItems[i]);
            }
            menu.setLocation(evt.getXOnScreen(), evt.getYOnScreen());
            menu.setVisible(true);
        }
    }
}
