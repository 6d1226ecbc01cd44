/*
 * Shows three name fields on a fixed-pixel layout, read and written through
 * getMotherName/setMotherName, getMmotherName/setMmotherName and getMfatherName/setMfatherName.
 * Clicks on any of the three labels pass a two-key array and the event to the scheduler's
 * makeContextMenu. A click on the bare panel passes only the first of those keys. The fields'
 * Enter handlers do nothing, so their text reaches the rest of the program only through the
 * getters.
 */
package Zenlatra;

public class MotherLineagePanel extends javax.swing.JPanel
{

    /**
     * Stays null under the no-arg constructor; every click handler calls makeContextMenu on it, so
     * only panels built with the Sch constructor can handle clicks.
     */
    Sch scheduler;

    public MotherLineagePanel()
    {
        initComponents();
    }

    /**
     * Builds the components and keeps the scheduler that all click handlers call.
     */
    public MotherLineagePanel(Sch scheduler)
    {
        initComponents();
	this.scheduler = scheduler;
    }

    /**
     * Uses setEditable rather than setEnabled, so with false the fields stay focusable and
     * selectable but cannot be typed into; the setters below still change their text.
     */
    public void setAllEnabled(boolean b)
    {
	this.NameField.setEditable(b);
	this.NameField1.setEditable(b);
	this.NameField2.setEditable(b);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {

	PropertyPanelLabel2 = new javax.swing.JLabel();
	NameField = new javax.swing.JTextField();
	PropertyPaneSeparator = new javax.swing.JSeparator();
	jSeparator1 = new javax.swing.JSeparator();
	PropertyPanelLabel3 = new javax.swing.JLabel();
	NameField1 = new javax.swing.JTextField();
	PropertyPanelLabel4 = new javax.swing.JLabel();
	NameField2 = new javax.swing.JTextField();
	jSeparator2 = new javax.swing.JSeparator();
	jSeparator3 = new javax.swing.JSeparator();

	addMouseListener(new java.awt.event.MouseAdapter() {
	    public void mouseClicked(java.awt.event.MouseEvent evt) {
		formMouseClicked(evt);
	    }
	});
	// AbsoluteLayout places each child at the fixed pixel position in its AbsoluteConstraints, so
	// nothing moves or stretches when the panel is resized.
	setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

	PropertyPanelLabel2.setText("Anyja neve:");
	PropertyPanelLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
	    public void mouseClicked(java.awt.event.MouseEvent evt) {
		PropertyPanelLabel2MouseClicked(evt);
	    }
	});
	// The constraints read x, y, width, height; -1 keeps the component's preferred size in that
	// dimension.
	add(PropertyPanelLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, -1, -1));

	NameField.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		NameFieldActionPerformed(evt);
	    }
	});
	// Each field sits at x 150, 340 pixels wide, starting 10 pixels above its label's y so the two
	// share one row.
	add(NameField, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 340, -1));
	add(PropertyPaneSeparator, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));
	// Separators near y 100 and y 210 split the panel into three bands about 110 pixels tall, one
	// per name, with labels at y 20, 130 and 240.
	add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 100, 560, 10));

	PropertyPanelLabel3.setText("Anyai nagyanyja neve:");
	PropertyPanelLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
	    public void mouseClicked(java.awt.event.MouseEvent evt) {
		PropertyPanelLabel3MouseClicked(evt);
	    }
	});
	add(PropertyPanelLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, -1, -1));

	NameField1.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		NameField1ActionPerformed(evt);
	    }
	});
	add(NameField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 120, 340, -1));

	PropertyPanelLabel4.setText("Anyai nagyapja neve:");
	PropertyPanelLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
	    public void mouseClicked(java.awt.event.MouseEvent evt) {
		PropertyPanelLabel4MouseClicked(evt);
	    }
	});
	add(PropertyPanelLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 240, -1, -1));

	NameField2.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		NameField2ActionPerformed(evt);
	    }
	});
	add(NameField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 230, 340, -1));
	add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 212, 560, 0));
	add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 210, 560, 10));
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Passes the same two keys as the other two label handlers.
     */
    private void PropertyPanelLabel4MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_PropertyPanelLabel4MouseClicked
    {//GEN-HEADEREND:event_PropertyPanelLabel4MouseClicked
	String[] keys = {"Parentéláris öröklés", "A második parentéla öröklési rendje"};
	this.scheduler.makeContextMenu(keys, evt);
    }//GEN-LAST:event_PropertyPanelLabel4MouseClicked

    private void PropertyPanelLabel3MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_PropertyPanelLabel3MouseClicked
    {//GEN-HEADEREND:event_PropertyPanelLabel3MouseClicked
	String[] keys = {"Parentéláris öröklés", "A második parentéla öröklési rendje"};
	this.scheduler.makeContextMenu(keys, evt);
    }//GEN-LAST:event_PropertyPanelLabel3MouseClicked

    /**
     * The key array and the click event go together to scheduler.makeContextMenu.
     */
    private void PropertyPanelLabel2MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_PropertyPanelLabel2MouseClicked
    {//GEN-HEADEREND:event_PropertyPanelLabel2MouseClicked
	String[] keys =
	{
	    "Parentéláris öröklés", "A második parentéla öröklési rendje"
	};
	this.scheduler.makeContextMenu(keys, evt);
    }//GEN-LAST:event_PropertyPanelLabel2MouseClicked

    /**
     * A click on the bare panel passes only the first of the keys that the label handlers use.
     */
    private void formMouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_formMouseClicked
    {//GEN-HEADEREND:event_formMouseClicked
	String[] keys =
	{
	    "Parentéláris öröklés"
	};
	this.scheduler.makeContextMenu(keys, evt);
    }//GEN-LAST:event_formMouseClicked

    /**
     * Enter in any of the three fields has no effect.
     */
    private void NameField2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_NameField2ActionPerformed
    {//GEN-HEADEREND:event_NameField2ActionPerformed
    }//GEN-LAST:event_NameField2ActionPerformed

    private void NameField1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_NameField1ActionPerformed
    {//GEN-HEADEREND:event_NameField1ActionPerformed
    }//GEN-LAST:event_NameField1ActionPerformed

    private void NameFieldActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_NameFieldActionPerformed
    {//GEN-HEADEREND:event_NameFieldActionPerformed
    }//GEN-LAST:event_NameFieldActionPerformed

    /**
     * Returns the field text exactly as typed, possibly empty; no trimming or checking happens
     * here.
     */
    public String getMotherName()
    {
	return this.NameField.getText();
    }

    /**
     * NameField1 is the field placed beside PropertyPanelLabel3.
     */
    public String getMmotherName()
    {
	return this.NameField1.getText();
    }

    /**
     * NameField2 is the field placed beside PropertyPanelLabel4.
     */
    public String getMfatherName()
    {	
	return this.NameField2.getText();
    }
    
    /**
     * Overwrites the field text, which works even while setAllEnabled(false) has made the fields
     * read-only.
     */
    public void setMotherName(String name)
    {
	this.NameField.setText(name);
    }
    
    public void setMmotherName(String name)
    {
	this.NameField1.setText(name);
    }
    
    public void setMfatherName(String name)
    {
	this.NameField2.setText(name);
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField NameField;
    private javax.swing.JTextField NameField1;
    private javax.swing.JTextField NameField2;
    private javax.swing.JSeparator PropertyPaneSeparator;
    private javax.swing.JLabel PropertyPanelLabel2;
    private javax.swing.JLabel PropertyPanelLabel3;
    private javax.swing.JLabel PropertyPanelLabel4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    // End of variables declaration//GEN-END:variables
}
