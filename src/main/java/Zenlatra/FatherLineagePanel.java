/*
 * Shows three editable name fields for a father, a paternal grandmother and a paternal
 * grandfather, and exposes their text through getters and setters. Each field sits beside its
 * label on an absolute layout, with separators between the rows. Clicks on any of the three labels
 * pass two keys, and clicks on the panel background pass one key, to the scheduler's
 * makeContextMenu together with the mouse event. setAllEnabled switches only the fields'
 * editability, so the labels keep answering clicks.
 */
package Zenlatra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class FatherLineagePanel extends JPanel {

    Sch scheduler;

    /**
     * Leaves scheduler null; every click handler calls through scheduler, so a panel that must
     * show menus needs the constructor that takes one.
     */
    public FatherLineagePanel() {
        initComponents();
    }

    public FatherLineagePanel(Sch scheduler) {
        // scheduler is only read when a click happens, so assigning it after initComponents has
        // the listeners see it in time.
        initComponents();
        this.scheduler = scheduler;
    }

    /**
     * Makes the fields read-only rather than disabled; their text stays visible and the getters
     * keep returning it.
     */
    public void setAllEnabled(boolean b) {
        NameField.setEditable(b);
        NameField1.setEditable(b);
        NameField2.setEditable(b);
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        PropertyPanelLabel2 = new JLabel();
        NameField = new JTextField();
        jSeparator1 = new JSeparator();
        PropertyPanelLabel3 = new JLabel();
        NameField1 = new JTextField();
        PropertyPanelLabel4 = new JLabel();
        NameField2 = new JTextField();
        jSeparator3 = new JSeparator();

        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                formMouseClicked(evt);
            }
        });
        setLayout(new AbsoluteLayout());

        PropertyPanelLabel2.setText("Apja neve:");
        // The label has its own mouse listener, so a click on it goes to this handler and not to
        // the panel's formMouseClicked.
        PropertyPanelLabel2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                PropertyPanelLabel2MouseClicked(evt);
            }
        });
        add(PropertyPanelLabel2, new AbsoluteConstraints(20, 20, -1, -1));

        NameField.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                NameFieldActionPerformed(evt);
            }
        });
        add(NameField, new AbsoluteConstraints(150, 10, 340, -1));
        add(jSeparator1, new AbsoluteConstraints(0, 100, 560, 10));

        PropertyPanelLabel3.setText("Apai nagyanyja neve:");
        PropertyPanelLabel3.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                PropertyPanelLabel3MouseClicked(evt);
            }
        });
        add(PropertyPanelLabel3, new AbsoluteConstraints(20, 130, -1, -1));

        NameField1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                NameField1ActionPerformed(evt);
            }
        });
        add(NameField1, new AbsoluteConstraints(150, 120, 340, -1));

        PropertyPanelLabel4.setText("Apai nagyapja neve:");
        PropertyPanelLabel4.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                PropertyPanelLabel4MouseClicked(evt);
            }
        });
        add(PropertyPanelLabel4, new AbsoluteConstraints(20, 240, -1, -1));

        NameField2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                NameField2ActionPerformed(evt);
            }
        });
        add(NameField2, new AbsoluteConstraints(150, 230, 340, -1));
        add(jSeparator3, new AbsoluteConstraints(0, 210, 560, 10));
    }

    /**
     * The three label handlers pass the same two keys; only the panel background handler passes a
     * single key.
     */
    private void PropertyPanelLabel4MouseClicked(MouseEvent evt) {
        String[] keys = {"Parentéláris öröklés", "A második parentéla öröklési rendje"};
        scheduler.makeContextMenu(keys, evt);
    }

    private void PropertyPanelLabel3MouseClicked(MouseEvent evt) {
        String[] keys = {"Parentéláris öröklés", "A második parentéla öröklési rendje"};
        scheduler.makeContextMenu(keys, evt);
    }

    private void PropertyPanelLabel2MouseClicked(MouseEvent evt) {
        String[] keys = {"Parentéláris öröklés", "A második parentéla öröklési rendje"};
        scheduler.makeContextMenu(keys, evt);
    }

    private void formMouseClicked(MouseEvent evt) {
        String[] keys = {"Parentéláris öröklés"};
        scheduler.makeContextMenu(keys, evt);
    }

    /**
     * Pressing Enter in any of the three fields runs one of these empty handlers and has no
     * effect.
     */
    private void NameField2ActionPerformed(ActionEvent evt) {
    }

    private void NameField1ActionPerformed(ActionEvent evt) {
    }

    private void NameFieldActionPerformed(ActionEvent evt) {
    }

    private JTextField NameField;
    private JTextField NameField1;
    private JTextField NameField2;
    private JLabel PropertyPanelLabel2;
    private JLabel PropertyPanelLabel3;
    private JLabel PropertyPanelLabel4;
    private JSeparator jSeparator1;
    private JSeparator jSeparator3;

    /**
     * The getters and setters go straight to the fields: NameField holds the father, NameField1
     * the paternal grandmother and NameField2 the paternal grandfather, as the labels show.
     */
    public String getFatherName() {
        return NameField.getText();
    }

    public String getFmotherName() {
        return NameField1.getText();
    }

    public String getFfatherName() {
        return NameField2.getText();
    }

    public void setFatherName(String name) {
        NameField.setText(name);
    }

    public void setFmotherName(String name) {
        NameField1.setText(name);
    }

    public void setFfatherName(String name) {
        NameField2.setText(name);
    }
}
