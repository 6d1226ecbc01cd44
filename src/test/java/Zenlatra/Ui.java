/*
 * Shared driving for the UI tests. Every Swing access goes through edt, which runs a Callable on
 * the event thread and rethrows any failure in the test thread, and get reads a form's private
 * component fields by reflection. The small actions click, type, enter and enabled are built from
 * these two, while window and count find showing windows by class. The step helpers start, first,
 * legator, heir and ancestors fill the forms in the order the program shows them, and result and
 * share read the final table. closeWindows disposes all windows after each test.
 */
package Zenlatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;

/**
 * Drives the program's real windows on the event thread, as a user would; the forms' components
 * are reached through their field names.
 */
public abstract class Ui {

    /**
     * Set by start to a new Sch built on the event thread.
     */
    protected Sch sch;

    @After
    public void closeWindows() {
        // Window.getWindows also returns hidden windows, so disposing all of them keeps the window
        // lookups in the next test limited to that test's own windows.
        edt(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
            return null;
        });
    }

    static <T> T edt(Callable<T> c) {
        // On the event thread itself invokeAndWait would throw an Error, so the call runs
        // directly; checked exceptions are wrapped in a RuntimeException.
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                return c.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        try {
            // Any Throwable is caught inside the runnable so it can be rethrown below with its own
            // type, rather than wrapped by invokeAndWait.
            SwingUtilities.invokeAndWait(() -> {
                try {
                    result.set(c.call());
                } catch (Throwable t) {
                    failure.set(t);
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Runtime exceptions and errors, JUnit assertion failures among them, are rethrown
        // unchanged so tests report them as they were thrown; anything else is wrapped.
        if (failure.get() instanceof RuntimeException) throw (RuntimeException) failure.get();
        if (failure.get() instanceof Error) throw (Error) failure.get();
        if (failure.get() != null) throw new RuntimeException(failure.get());
        return result.get();
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) {
        // Walks from the runtime class up through each superclass, so fields declared in a parent
        // of the form are found too; the lowest class declaring the name wins.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        // Reached only when no class in the chain declares the field.
        throw new AssertionError("no field " + name + " in " + o.getClass());
    }

    static void click(Object o, String button) {
        edt(() -> {
            ((AbstractButton) get(o, button)).doClick();
            return null;
        });
    }

    static void type(Object o, String field, String text) {
        edt(() -> {
            ((JTextComponent) get(o, field)).setText(text);
            return null;
        });
    }

    /** Types into a field and presses Enter in it. */
    static void enter(Object o, String field, String text) {
        edt(() -> {
            JTextComponent t = get(o, field);
            t.setText(text);
            ((javax.swing.JTextField) t).postActionEvent();
            return null;
        });
    }

    static boolean enabled(Object o, String component) {
        return edt(() -> ((Component) get(o, component)).isEnabled());
    }

    /** The showing windows of the given class, oldest first. */
    static <T extends Window> List<T> showing(Class<T> type) {
        return edt(() -> {
            List<T> found = new ArrayList<>();
            // Hidden and disposed windows stay in getWindows, so isShowing keeps only the visible
            // ones, in the order getWindows returns.
            for (Window w : Window.getWindows())
                if (type.isInstance(w) && w.isShowing())
                    found.add(type.cast(w));
            return found;
        });
    }

    /** The showing window of the given class, the newest one when there are several. */
    static <T extends Window> T window(Class<T> type) {
        List<T> found = showing(type);
        // Returns null instead of failing when none is showing, which lets tests assert that a
        // form is absent.
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    static <T extends Window> int count(Class<T> type) {
        return showing(type).size();
    }

    /** Right-clicks the component and returns the items of the menu that opens. */
    static List<JMenuItem> rightClick(Component c) {
        return edt(() -> {
            // Builds a right-button popup-trigger click at (2, 2) and passes it straight to the
            // component's mouse listeners instead of posting it on the event queue.
            MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON3_DOWN_MASK,
                    2, 2, 1, true, MouseEvent.BUTTON3);
            for (java.awt.event.MouseListener l : c.getMouseListeners())
                l.mouseClicked(e);
            List<JMenuItem> items = new ArrayList<>();
            // Every window is searched for visible popup menus; each one is hidden once its items
            // are taken, so it does not stay open.
            for (Window w : Window.getWindows())
                for (JPopupMenu m : all(w, JPopupMenu.class))
                    if (m.isVisible()) {
                        items.addAll(all(m, JMenuItem.class));
                        m.setVisible(false);
                    }
            return items;
        });
    }

    /**
     * Collects matches depth-first, c itself included.
     */
    static <T> List<T> all(Component c, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(c)) found.add(type.cast(c));
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found.addAll(all(child, type));
        return found;
    }

    // ---- the program's steps ----

    /** Starts the program as Main does and opens the first legator form. */
    LegatorForm start() {
        // Sch is built on the event thread, and its start window is then found by class and
        // started.
        sch = edt(Sch::new);
        click(window(StartingFrame.class), "StartButton");
        return window(LegatorForm.class);
    }

    /** The first step: a wife named wife, or "Nincs" when wife is null. */
    void legator(String name, String wealth, String wife, String... children) {
        click(first(name, wealth, wife, children), "Next");
    }

    /** The first step filled in and approved, before "Tovább". */
    LegatorForm first(String name, String wealth, String wife, String... children) {
        LegatorForm f = start();
        type(f, "NameField", name);
        // Pressing Enter in the wealth field has to commit the data before any children are
        // entered, since j2 shows the children panel's Add disabled until a commit succeeds.
        enter(f, "WealthField", wealth);
        for (String child : children)
            enter(get(f, "cp"), "NameField", child);
        // Either the none box is ticked or a wife name is typed; j2 shows that Next does not move
        // on with neither.
        if (wife == null)
            click(get(f, "wp"), "NoneCheckBox");
        else
            type(get(f, "wp"), "WifeName", wife);
        return f;
    }

    /**
     * Fills the open heir form of the named person: the ticked boxes ("Halott", ...), then the
     * children who step in, or for one who can inherit the gifts as name and price pairs.
     */
    void heir(String name, String[] boxes, String... entries) {
        HeirForm f = window(HeirForm.class);
        assertNotNull("no heir form for " + name, f);
        assertEquals(name, edt(() -> ((JLabel) get(f, "NameLabel")).getText()));
        // Boxes are matched by their visible text, so each label passed in must equal a box's text
        // exactly.
        for (String box : boxes)
            edt(() -> {
                for (JCheckBox b : all(f, JCheckBox.class))
                    if (b.getText().equals(box)) b.doClick();
                return null;
            });
        click(f, "Commit");
        // A commit can close the form, as for the heir who renounced everything in j3, and then
        // nothing more is filled in.
        if (!edt(f::isDisplayable)) return;
        // The enabled panel decides how entries is read. If the children panel's Add is on, each
        // entry is a child's name; otherwise entries come in name and price pairs for the gifts
        // panel, and an odd count fails on the missing price.
        if (enabled(get(f, "cp"), "Add")) {
            for (String child : entries)
                enter(get(f, "cp"), "NameField", child);
        } else {
            for (int i = 0; i < entries.length; i += 2) {
                type(get(f, "pp"), "NameField", entries[i]);
                enter(get(f, "pp"), "PriceField", entries[i + 1]);
            }
        }
        click(f, "Next");
    }

    /**
     * ALIVE ticks no box, and DEAD ticks only the box labelled "Halott".
     */
    static final String[] ALIVE = {};
    static final String[] DEAD = {"Halott"};

    /** The second legator form: lineage items as name, price and relative label triples. */
    void ancestors(String... lineage) {
        LegatorForm f = window(LegatorForm.class);
        Object lp = get(f, "lp");
        // Each item takes three entries: a name, a price and the relative label picked in From.
        // For example "ring", "100", "Apa" adds one item worth 100 from Apa.
        for (int i = 0; i < lineage.length; i += 3) {
            // Copied to a local because the lambda below cannot capture the changing i.
            String from = lineage[i + 2];
            type(lp, "NameField", lineage[i]);
            type(lp, "PriceField", lineage[i + 1]);
            edt(() -> {
                ((JComboBox<?>) get(lp, "From")).setSelectedItem(from);
                return null;
            });
            click(lp, "Add");
        }
        // Next is clicked even when no items were given, as the bare ancestors() call in RulesTest
        // does.
        click(f, "Next");
    }

    /** The result window's rows as name -> {status, share, items}. */
    static java.util.Map<String, Object[]> result() {
        PrintForm p = window(PrintForm.class);
        assertNotNull("no result window", p);
        return edt(() -> {
            JTable t = get(p, "ResultTable");
            java.util.Map<String, Object[]> rows = new java.util.LinkedHashMap<>();
            for (int r = 0; r < t.getRowCount(); r++)
                rows.put((String) t.getValueAt(r, 0), new Object[] {t.getValueAt(r, 1), t.getValueAt(r, 2), t.getValueAt(r, 3)});
            return rows;
        });
    }

    static double share(String name) {
        Object[] row = result().get(name);
        assertNotNull("no row for " + name, row);
        // The cast expects the share column to hold Double values; a name with no row fails the
        // assertion above instead.
        return (Double) row[1];
    }
}
