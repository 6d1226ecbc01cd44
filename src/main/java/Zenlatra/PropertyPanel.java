/*
 * Keeps the gifts that the legator gave one heir in life, each a name and a price, in a read-only
 * table, and turns them into Property objects on request. It is the twin of LineagePropertyPanel
 * without the "Kitől kapta" combo: rows enter only through AddActionPerformed, which the Add button
 * and Enter in either text field both reach, and leave only through RemoveActionPerformed.
 */
package Zenlatra;

import java.util.Vector;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

public class PropertyPanel extends JPanel
{

    /**
     * Holds every gift as a row of name (String) and price (Double); getProperties casts the cells
     * back to exactly these types.
     */
    private DefaultTableModel propertyTableModel;
    /**
     * Read only by formMouseClicked, to open the help menu for a click on the panel itself.
     */
    private Sch scheduler;

    public PropertyPanel(Sch scheduler)
    {
        initComponents();
        this.scheduler = scheduler;

        // Built after initComponents because it has to be set on a PropertyTable that already
        // exists; until then the table holds Swing's default empty model.
        propertyTableModel = new DefaultTableModel(new Object[][]
        {
        }, new String[]
        {
            "Name", "Price"
        })
        {

            // Declaring the price column as Double lets JTable use its number renderer for it, and
            // it matches the boxed Double that AddActionPerformed stores.
            Class[] types = new Class[]
            {
                java.lang.String.class, java.lang.Double.class
            };
            // No cell is editable, so a price can only enter through the parse check in
            // AddActionPerformed.
            boolean[] canEdit = new boolean[]
            {
                false, false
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

        // With cell selection off and row selection on, a click marks the whole row, which is the
        // unit RemoveActionPerformed deletes; both tests check this setting.
        PropertyTable.setCellSelectionEnabled(false);
        PropertyTable.setRowSelectionAllowed(true);
        PropertyTable.setModel(propertyTableModel);
        // Gives the name column more room than the price column; the user can still resize both.
        PropertyTable.getColumnModel().getColumn(0).setPreferredWidth(100);
        PropertyTable.getColumnModel().getColumn(1).setPreferredWidth(60);
    }

    /**
     * Switches every input control together, leaving the labels and the separator as they are.
     */
    public void setAllEnabled(boolean b)
    {
        NameField.setEnabled(b);
        PriceField.setEnabled(b);
        Add.setEnabled(b);
        Remove.setEnabled(b);
        PropertyTable.setEnabled(b);
    }

    /**
     * Builds one Property per table row, in row order. An empty table yields null rather than an
     * empty array, as ChildrenPanel.getNames does, so callers must test for null.
     */
    public Property[] getProperties()
    {
        if (propertyTableModel.getRowCount() > 0)
        {
            // Each element of the data vector is one row, itself a Vector whose elements 0 and 1
            // are the name and price that addRow stored.
            Vector propertyVector = propertyTableModel.getDataVector();
            Property[] properties = new Property[propertyVector.size()];
            for (int i = 0; i < propertyVector.size(); i++)
            {
                // The row {"house", 400.0} becomes Property("house", 400.0); the Double is unboxed
                // into Property's double parameter, and the cast succeeds only because
                // AddActionPerformed is the sole source of rows.
                properties[i] = new Property((String) ((Vector) propertyVector.elementAt(i)).elementAt(0), (Double) ((Vector) propertyVector.elementAt(i)).elementAt(1));
            }
            return properties;
        }
        else
        {
            // No rows, for example after Remove has cleared every gift, gives null, not an empty
            // array.
            return null;
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {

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

        // The listener sits on the panel itself, so it fires for clicks on the panel's background,
        // not on the child controls, which consume their own mouse events.
        addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                formMouseClicked(evt);
            }
        });

        PropertyPanelLabel1.setText("Oszt\u00e1lyra bocs\u00e1tott vagyonok:");

        PropertyPanelLabel2.setText("Aj\u00e1nd\u00e9k megnevez\u00e9se:");

        PropertyPanelLabel3.setText("Aj\u00e1nd\u00e9k \u00e9rt\u00e9ke:");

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

        jScrollPane1.setViewportView(PropertyTable);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup
        (
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PropertyPaneSeparator, GroupLayout.PREFERRED_SIZE, 415, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(PropertyPanelLabel2)
                            .addComponent(PropertyPanelLabel3))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(NameField, GroupLayout.PREFERRED_SIZE, 223, GroupLayout.PREFERRED_SIZE)
                            .addComponent(PriceField, GroupLayout.PREFERRED_SIZE, 223, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Add))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 338, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Remove))
                    .addComponent(PropertyPanelLabel1))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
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
                .addGap(7, 7, 7)
                .addComponent(PropertyPaneSeparator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(PropertyPanelLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                    .addComponent(Remove))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void formMouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_formMouseClicked
    {//GEN-HEADEREND:event_formMouseClicked
        // Single help topic for the whole panel, passed to the scheduler's context menu.
        String[] keys =
        {
            "Oszt\u00e1lyrabocs\u00e1t\u00e1s"
        };
        scheduler.makeContextMenu(keys, evt);
    }//GEN-LAST:event_formMouseClicked

    /**
     * Deletes every selected row, from the last to the first so that no index shifts.
     */
    private void RemoveActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_RemoveActionPerformed
    {//GEN-HEADEREND:event_RemoveActionPerformed
        // Selected rows come back in ascending view order, and with no sorter view indices equal
        // model indices; for a selection [1, 3] row 3 goes first, while removing row 1 first would
        // move old row 3 to index 2 so that the next removal hits another row or runs past the
        // end.
        int[] del = PropertyTable.getSelectedRows();
        for (int i = del.length - 1; i >= 0; i--)
            propertyTableModel.removeRow(del[i]);
    }//GEN-LAST:event_RemoveActionPerformed

    private void PriceFieldActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_PriceFieldActionPerformed
    {//GEN-HEADEREND:event_PriceFieldActionPerformed
        this.AddActionPerformed(evt);
    }//GEN-LAST:event_PriceFieldActionPerformed

    private void NameFieldActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_NameFieldActionPerformed
    {//GEN-HEADEREND:event_NameFieldActionPerformed
        this.AddActionPerformed(evt);
    }//GEN-LAST:event_NameFieldActionPerformed

    /**
     * Adds one row only if the price text parses as a double ("12.5" passes, "12,5" and "" do not);
     * otherwise nothing changes.
     */
    private void AddActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_AddActionPerformed
    {//GEN-HEADEREND:event_AddActionPerformed
        double price;
        try
        {
            // Double.parseDouble trims surrounding whitespace and also accepts forms such as "1e3"
            // (1000.0) and negative values; only text it rejects ends the method.
            price = Double.parseDouble(PriceField.getText());
        }
        catch (NumberFormatException ex)
        {
            return;
        }
        // The primitive price is boxed to Double here, the type that getColumnClass declares and
        // getProperties casts back. The name is not checked, so an empty name is stored as it is.
        propertyTableModel.addRow(new Object[]
        {
            NameField.getText(), price
        });
        // After a successful add the name is cleared and the price is reset to "0", a text that
        // itself parses, so the next Add or Enter stores a row unless the user changes the fields.
        NameField.setText("");
        PriceField.setText("0");
    }//GEN-LAST:event_AddActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton Add;
    private javax.swing.JTextField NameField;
    private javax.swing.JTextField PriceField;
    private javax.swing.JSeparator PropertyPaneSeparator;
    private javax.swing.JLabel PropertyPanelLabel1;
    private javax.swing.JLabel PropertyPanelLabel2;
    private javax.swing.JLabel PropertyPanelLabel3;
    /**
     * The row indices from its selection are passed straight to propertyTableModel.removeRow.
     */
    private javax.swing.JTable PropertyTable;
    private javax.swing.JButton Remove;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
