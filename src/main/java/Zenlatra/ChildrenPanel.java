/*
 * Collects a list of children's names typed by the user and hands them out as a string array. Text
 * typed in the name field is appended to a list model by the add button or by pressing Enter, and
 * selected rows are removed by the remove button. getNames reads the same model the list displays.
 * setAllEnabled locks or unlocks every control together, and a click on the panel background sends
 * one fixed key and the mouse event to the scheduler's makeContextMenu.
 */
package Zenlatra;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class ChildrenPanel extends JPanel {

    /**
     * Backing model for ChildrenList; it is replaced in the constructor, and getNames, add and
     * remove all work on whichever instance was installed last.
     */
    private DefaultListModel childrenListModel = new DefaultListModel();
    private Sch scheduler;

    public ChildrenPanel(Sch scheduler) {
        this.scheduler = scheduler;
        // initComponents must run first because it creates ChildrenList; calling setModel before
        // it would dereference a null field.
        initComponents();
        childrenListModel = new DefaultListModel();
        ChildrenList.setModel(childrenListModel);
    }

    /**
     * Converts each list entry with toString, so entries "A" and "B" give {"A", "B"} in display
     * order. An empty list gives null rather than an empty array, so callers must check for null.
     */
    public String[] getNames() {
        if (childrenListModel.size() > 0) {
            Object[] nameObjects = childrenListModel.toArray();
            String[] nameStrings = new String[nameObjects.length];
            for (int i = 0; i < nameObjects.length; i++) {
                nameStrings[i] = nameObjects[i].toString();
            }
            return nameStrings;
        } else {
            return null;
        }
    }

    /**
     * The name field is made read-only instead of disabled, so its text still shows and can be
     * selected while the buttons and list are switched off.
     */
    public void setAllEnabled(boolean b) {
        NameField.setEditable(b);
        Add.setEnabled(b);
        Remove.setEnabled(b);
        ChildrenList.setEnabled(b);
    }

    /**
     * Builds the controls and lays them out with GroupLayout: the top row holds the label, a name
     * field fixed at 295 pixels and an add button that takes the spare width; a separator spans
     * the panel; below it the scrolling list grows in both directions, starting from a 192-pixel
     * height, beside a remove button fixed at 74 pixels.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        ChildrenPanelLabel1 = new JLabel();
        NameField = new JTextField();
        Add = new JButton();
        Remove = new JButton();
        jScrollPane1 = new JScrollPane();
        ChildrenList = new JList();
        ChildrenPaneSeparator = new JSeparator();

        setPreferredSize(new Dimension(455, 255));
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                formMouseClicked(evt);
            }
        });

        ChildrenPanelLabel1.setText("Gyerek neve:");

        NameField.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                NameFieldActionPerformed(evt);
            }
        });

        Add.setText("Hozzáad");
        Add.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                AddActionPerformed(evt);
            }
        });

        Remove.setText("Töröl");
        Remove.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                RemoveActionPerformed(evt);
            }
        });

        jScrollPane1.setViewportView(ChildrenList);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()
                        .addContainerGap()
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                        .add(ChildrenPaneSeparator, GroupLayout.DEFAULT_SIZE, 479, Short.MAX_VALUE)
                        .add(layout.createSequentialGroup()
                        .add(ChildrenPanelLabel1)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(NameField, GroupLayout.PREFERRED_SIZE, 295, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(Add, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 399, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(Remove, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()
                        .addContainerGap()
                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                        .add(ChildrenPanelLabel1)
                        .add(NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(Add))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ChildrenPaneSeparator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                        .add(GroupLayout.TRAILING, Remove)
                        .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 192, Short.MAX_VALUE))
                        .addContainerGap())
        );
    }

    private void formMouseClicked(MouseEvent evt) {
        // Only background clicks reach this handler; clicks on the child controls go to those
        // controls.
        String[] keys = {"Gyermekek öröklése"};
        scheduler.makeContextMenu(keys, evt);
    }

    /**
     * Pressing Enter in the name field does the same as the add button.
     */
    private void NameFieldActionPerformed(ActionEvent evt) {
        AddActionPerformed(evt);
    }

    private void RemoveActionPerformed(ActionEvent evt) {
        // remove from the end so earlier indices stay valid
        int[] del = ChildrenList.getSelectedIndices();
        for (int i = del.length - 1; i >= 0; i--) {
            childrenListModel.removeElementAt(del[i]);
        }
    }

    private void AddActionPerformed(ActionEvent evt) {
        // Only fully empty text is skipped; whitespace-only text and names already in the list are
        // still added. The field is cleared after a successful add so the next name can be typed
        // directly.
        if (!NameField.getText().equals("")) {
            childrenListModel.addElement(NameField.getText());
            NameField.setText("");
        }
    }

    /**
     * The components below are created in initComponents and stay null until it has run.
     */
    private JButton Add;
    private JList ChildrenList;
    private JSeparator ChildrenPaneSeparator;
    private JLabel ChildrenPanelLabel1;
    private JTextField NameField;
    private JButton Remove;
    private JScrollPane jScrollPane1;
}
