/*
 * Keeps a list of property entries, each a name, a price and the label of the relative it came
 * from, in a read-only table, and turns them into LineageProperty objects on request. Rows enter
 * only through AddActionPerformed, which the Add button and Enter in either text field both reach.
 * They leave only through RemoveActionPerformed, so the table model built in the constructor is
 * the sole store of entries. getLineageProperties reads that model, builds fresh objects and
 * passes them to parseProperties, which swaps each relative label for the ID of that relative of
 * the model's legator. Clicks on the bare panel go to the scheduler's context menu.
 */
package Zenlatra;

import java.util.Vector;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

public class LineagePropertyPanel extends JPanel
{

    /**
     * Holds every entry as a row of name (String), price (Double) and relative label (String);
     * getLineageProperties casts the cells back to exactly these types, so any code adding rows
     * must keep them.
     */
    private DefaultTableModel propertyTableModel;
    /**
     * Supplies the legator through getModel() for parseProperties and receives the context-menu
     * calls from formMouseClicked.
     */
    private Sch scheduler;
    /**
     * Replaced with a new Vector on every getLineageProperties call, so a vector returned earlier
     * is not touched by later calls.
     */
    private Vector<LineageProperty> lineageProperties;

    /**
     * initComponents has to come first, because it creates PropertyTable and the other fields that
     * the rest of the constructor configures.
     */
    public LineagePropertyPanel(Sch scheduler)
    {
        initComponents();
        this.scheduler = scheduler;

        // Starts with no rows; the three header strings fix the column order that Add writes and
        // that getLineageProperties reads by index 0, 1 and 2.
        propertyTableModel = new DefaultTableModel(new Object[][]
        {
        }, new String[]
        {
            "Name", "Price", "From"
        })
        {

            // Reported through getColumnClass so the JTable renders the price column as a number;
            // Double matches what Add stores and what getLineageProperties casts to.
            Class[] types = new Class[]
            {
                java.lang.String.class, java.lang.Double.class, java.lang.String.class
            };
            // No cell is editable, so a price can only enter through the parse check in
            // AddActionPerformed and never as unchecked text typed into the table.
            boolean[] canEdit = new boolean[]
            {
                false, false, false
            };

            @Override
            public Class getColumnClass(int columnIndex)
            {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex)
            {
                return canEdit[columnIndex];
            }
        };

        // Whole rows are selected, which is what RemoveActionPerformed reads through
        // getSelectedRows. Turning cell selection off turns row selection off too, so rows are
        // allowed after it.
        PropertyTable.setCellSelectionEnabled(false);
        PropertyTable.setRowSelectionAllowed(true);
        // Setting a model rebuilds the table's columns, so the width calls must follow this line;
        // against the column-less model from initComponents, getColumn(0) would throw.
        PropertyTable.setModel(propertyTableModel);
        PropertyTable.getColumnModel().getColumn(0).setPreferredWidth(100);
        PropertyTable.getColumnModel().getColumn(1).setPreferredWidth(60);
        PropertyTable.getColumnModel().getColumn(2).setPreferredWidth(40);

    }

    public void setAllEnabled(boolean b)
    {
        NameField.setEnabled(b);
        PriceField.setEnabled(b);
        Add.setEnabled(b);
        Remove.setEnabled(b);
        PropertyTable.setEnabled(b);
    }

    /**
     * Builds one LineageProperty per table row, in row order, then rewrites each label into a
     * relative ID via parseProperties. For rows ("house", 12.5, "Apa") and ("ring", 3.0, "Anya")
     * it returns two objects whose lineage is the getFather() ID and the getMother() ID. The table
     * itself keeps the labels, so repeated calls give the same result while the legator's
     * relatives stay the same.
     */
    public Vector<LineageProperty> getLineageProperties()
    {
        lineageProperties = new Vector<LineageProperty>();
        if (propertyTableModel.getRowCount() > 0)
        {
            // Each element of the data vector is one row, itself a Vector of cells in column
            // order.
            Vector propertyVector = propertyTableModel.getDataVector();
            for (int i = 0; i < propertyVector.size(); i++)
            {
                lineageProperties.add(new LineageProperty((String) ((Vector) propertyVector.elementAt(i)).elementAt(0), (Double) ((Vector) propertyVector.elementAt(i)).elementAt(1), (String) ((Vector) propertyVector.elementAt(i)).elementAt(2)));
            }
            parseProperties(lineageProperties);
            return lineageProperties;
        }
        else
        {
            // An empty table yields null rather than an empty Vector, so callers must test for
            // null.
            return null;
        }
    }

    /**
     * Compares each entry's lineage with the six labels offered by the From combo and replaces it
     * with getID() of the matching relative, reached through scheduler.getModel().getLegator().
     * "Apa" maps to getFather, "Anya" to getMother, and the other four labels map to getFfather,
     * getFmother, getMfather and getMmother as the chain shows. Matching is exact and
     * case-sensitive, and a lineage equal to none of the labels is left unchanged. The objects are
     * changed in place and nothing is returned.
     */
    public void parseProperties(Vector<LineageProperty> lineageProperties)
    {
        for (LineageProperty lp : lineageProperties)
            if (lp.getLineage().equals("Apa"))
		lp.setLineage(scheduler.getModel().getLegator().getFather().getID());
    	        else if (lp.getLineage().equals("Apai nagyapa"))
	           lp.setLineage(scheduler.getModel().getLegator().getFfather().getID());
                    else if (lp.getLineage().equals("Apai nagyanya"))
                       lp.setLineage(scheduler.getModel().getLegator().getFmother().getID());
                        else if (lp.getLineage().equals("Anya"))
                           lp.setLineage(scheduler.getModel().getLegator().getMother().getID());
                            else if (lp.getLineage().equals("Anyai nagyapa"))
                               lp.setLineage(scheduler.getModel().getLegator().getMfather().getID());
                                else if (lp.getLineage().equals("Anyai nagyanya"))
                                   lp.setLineage(scheduler.getModel().getLegator().getMmother().getID());
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {

        // Every component is created before listeners and layout are wired, because the
        // GroupLayout below refers to all of them.
        PropertyPanelLabel1 = new javax.swing.JLabel();
        PropertyPanelLabel2 = new javax.swing.JLabel();
        PropertyPanelLabel3 = new javax.swing.JLabel();
        NameField = new javax.swing.JTextField();
        PriceField = new javax.swing.JTextField();
        Add = new javax.swing.JButton();
        Remove = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        PropertyTable = new javax.swing.JTable();
        PropertyPaneSeparator = new javax.swing.JSeparator();
        PropertyPanelLabel4 = new javax.swing.JLabel();
        From = new javax.swing.JComboBox();

        // Only a click on the bare panel, not on a child component, reaches formMouseClicked.
        addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                formMouseClicked(evt);
            }
        });

        PropertyPanelLabel1.setText("Felmen\u0151t\u0151l \u00f6r\u00f6k\u00f6lt vagyonok:");

        PropertyPanelLabel2.setText("Vagyon megnevez\u00e9se:");

        PropertyPanelLabel3.setText("Vagyon \u00e9rt\u00e9ke:");

        // Enter in the name field or in the price field runs the same add step as the Add button.
        NameField.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                NameFieldActionPerformed(evt);
            }
        });

        PriceField.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                PriceFieldActionPerformed(evt);
            }
        });

        Add.setText("Hozz\u00e1ad");
        Add.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                AddActionPerformed(evt);
            }
        });

        Remove.setText("Elt\u00e1vol\u00edt");
        Remove.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                RemoveActionPerformed(evt);
            }
        });

        // This empty model with no columns is replaced in the constructor by propertyTableModel.
        PropertyTable.setModel(new javax.swing.table.DefaultTableModel(
                        new Object [][]
            {

            },
            new String []
            {

            }
        ));
        jScrollPane1.setViewportView(PropertyTable);

        PropertyPanelLabel4.setText("Kit\u0151l kapta:");

        // These labels must stay identical to the strings parseProperties compares against; a
        // label changed here alone would be returned unconverted.
        From.setModel(new javax.swing.DefaultComboBoxModel(new String[]
        {
            "Anya", "Apa", "Anyai nagyanya", "Anyai nagyapa", "Apai nagyanya", "Apai nagyapa"
        }));

        // GroupLayout needs both a horizontal and a vertical group, and each component must appear
        // in both, or laying out the panel fails.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally: separator, then the label and field rows with Add at their right, then the
        // table's scroll pane with Remove beside it, all in one leading-aligned column.
        layout.setHorizontalGroup
        (
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PropertyPaneSeparator, GroupLayout.PREFERRED_SIZE, 415, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(PropertyPanelLabel2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(NameField, GroupLayout.PREFERRED_SIZE, 223, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(PropertyPanelLabel4)
                                    .addComponent(PropertyPanelLabel3))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(From, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(PriceField, GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE))))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Add))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 338, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Remove))
                    .addComponent(PropertyPanelLabel1))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically the order is name row, price row with Add, From row, a fixed 7-pixel gap,
        // separator, heading label, and the 78-pixel-high table with Remove aligned to its bottom.
        layout.setVerticalGroup
        (
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(PropertyPanelLabel2)
                    .addComponent(NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(PriceField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(Add)
                    .addComponent(PropertyPanelLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(PropertyPanelLabel4)
                    .addComponent(From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(7, 7, 7)
                .addComponent(PropertyPaneSeparator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(PropertyPanelLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                    .addComponent(Remove))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Sends the two keys "Ági öröklés" and "Ági vagyon" and the click event to
     * scheduler.makeContextMenu.
     */
    private void formMouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_formMouseClicked
    {//GEN-HEADEREND:event_formMouseClicked
        String[] keys =
        {
            "\u00c1gi \u00f6r\u00f6kl\u00e9s", "\u00c1gi vagyon"
        };
        scheduler.makeContextMenu(keys, evt);
    }//GEN-LAST:event_formMouseClicked

    /**
     * Deletes every selected row at once; with nothing selected the array is empty and no row is
     * removed.
     */
    private void RemoveActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_RemoveActionPerformed
    {//GEN-HEADEREND:event_RemoveActionPerformed
        int[] del = PropertyTable.getSelectedRows();
        // Walks the selected indices from last to first, so removing a row never shifts one still
        // waiting to go. With rows 1 and 3 selected, row 3 goes and then row 1; going forward
        // would remove row 1 and then what had been row 4.
        for (int i = 0; i < del.length; i++)
            propertyTableModel.removeRow(del[del.length - 1 - i]);
    }//GEN-LAST:event_RemoveActionPerformed

    /**
     * Enter in the price field adds the entry directly.
     */
    private void PriceFieldActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_PriceFieldActionPerformed
    {//GEN-HEADEREND:event_PriceFieldActionPerformed
        this.AddActionPerformed(evt);
    }//GEN-LAST:event_PriceFieldActionPerformed

    private void NameFieldActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_NameFieldActionPerformed
    {//GEN-HEADEREND:event_NameFieldActionPerformed
        this.AddActionPerformed(evt);
    }//GEN-LAST:event_NameFieldActionPerformed

    /**
     * Adds one row from the three inputs only if the price text parses as a double; otherwise
     * nothing changes and both fields keep their text for correction.
     */
    private void AddActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_AddActionPerformed
    {//GEN-HEADEREND:event_AddActionPerformed
        boolean valid = true;
        try
        {
            // Parsed here only as a test; the row gets its own parse below. Text such as "" or
            // "12,5" throws and marks the input invalid, while "12.5" or " 7 " passes.
            Double.parseDouble(PriceField.getText());
        }
        catch (NumberFormatException ex)
        {
            valid = false;
        }
        if (valid)
        {
            // The name is taken as typed, empty included, the price as a Double matching the
            // column class, and the relative as the combo's selected label.
            propertyTableModel.addRow(new Object[]
            {
                NameField.getText(), Double.parseDouble(PriceField.getText()), From.getSelectedItem().toString()
            });
            NameField.setText("");
            // Clears the name and puts "0" in the price field, so the next Enter without a new
            // price adds a zero-priced entry.
            PriceField.setText("0");
        }
    }//GEN-LAST:event_AddActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton Add;
    /**
     * Its selected item becomes the third column of each new row.
     */
    private javax.swing.JComboBox From;
    private javax.swing.JTextField NameField;
    private javax.swing.JTextField PriceField;
    private javax.swing.JSeparator PropertyPaneSeparator;
    private javax.swing.JLabel PropertyPanelLabel1;
    private javax.swing.JLabel PropertyPanelLabel2;
    private javax.swing.JLabel PropertyPanelLabel3;
    private javax.swing.JLabel PropertyPanelLabel4;
    private javax.swing.JTable PropertyTable;
    private javax.swing.JButton Remove;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
