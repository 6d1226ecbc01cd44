/*
 * Swing window where a user records one heir's status with seven check boxes, each of which writes
 * its state straight into the heir object that the scheduler's model returns for the stored id.
 * The constructor builds the components, adds a children tab and, in "heir" mode, a property tab,
 * and leaves the tabs and the Next button disabled. Pressing the commit button asks the heir
 * canInherit and, depending on the mode, unlocks the property tab, the children tab or only Next,
 * while freezing the check boxes. Next hands both panels' data to the scheduler, notifies it that
 * the form closed and disposes the window. Clicks on labels, check boxes and the frame open a
 * context menu of keys through the scheduler.
 */
package Zenlatra;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

/**
 * Az örökösök adatlapjai.
 */
public class HeirForm extends javax.swing.JFrame {
    /**
     * Read only by NextActionPerformed through getNames, and unlocked by the commit button when
     * the heir cannot inherit.
     */
    private ChildrenPanel cp; /** gyerekek fülön */
    /**
     * Assigned only in the "heir" and "lineageheir" branches of the constructor, and
     * NextActionPerformed calls getProperties on it, so the form expects one of those two modes.
     */
    private PropertyPanel pp; /** osztályra bocsátás fülön */
    /**
     * The form keeps no heir object of its own; every handler looks the heir up again through
     * scheduler.getModel().getHeir(id), so it sees the model's current object for that id.
     */
    private Sch scheduler; /** melyik ütemező indította az adatlapot */
    private String id; // az örökös id-ja
    private String choose; // az adatlap fajtája: örökös ("heir") vagy
    // vérvonalbeli örökös ("lineageheir")

    /**
     * Üres HeirForm példányt hoz létre, komponensek nélkül.
     */
    public HeirForm() {
    }
  
    /**
     * Takes the scheduler that receives the results, the id of the heir in the scheduler's model,
     * and the mode string; a null mode throws a NullPointerException at the first equals call.
     */
    public HeirForm(Sch scheduler,String id,String choose){
       // Must run first, because every later line of the constructor uses the tab pane, buttons
       // and labels that it creates.
       initComponents();
       this.id=id;
       this.choose=choose;
       this.scheduler=scheduler;
       // setSize keeps the location that initComponents computed to centre a 681x440 window, so
       // the larger 700x500 frame sits slightly right of and below the centre.
       setSize(700,500);
       
       /** Beállítja a gyerekek és az osztályra bocsátás füleit, valamint
        * az örökhagyóhoz vezető útvonal megjelenítését. */
       cp=new ChildrenPanel(scheduler);
       // The children tab is added first and so has index 0, and the property tab added below gets
       // index 1; the setEnabledAt and setSelectedIndex calls in this class rely on these indices.
       Panel.addTab("Gyerekek",cp);
       // In "heir" mode both tabs, both panels' controls and Next start locked, leaving only the
       // check boxes and the commit button active until the commit button is pressed.
       if (choose.equals("heir")){
           pp=new PropertyPanel(scheduler);
           Panel.addTab("Osztályra bocsátás",pp);
           Panel.setEnabledAt(0,false);
           Panel.setEnabledAt(1,false);
           cp.setAllEnabled(false);
           pp.setAllEnabled(false);
           Next.setEnabled(false);
           // Only "heir" mode fills the relation label; in "lineageheir" mode it stays empty.
           setLegatorLabel();
       }
       // In "lineageheir" mode the property panel is created but never added as a tab, so the
       // window shows only the children tab, yet Next still reads its properties.
       if (choose.equals("lineageheir")){
           Panel.setEnabledAt(0,false);
           cp.setAllEnabled(false);
           pp=new PropertyPanel(scheduler);
           Next.setEnabled(false);
       }
     // The heir's name is written after the window is shown, so a failing lookup for this id would
     // occur with the frame already visible.
     setVisible(true);
     NameLabel.setText(scheduler.getModel().getHeir(id).getName());
    }
    
    /**
     * Walks up the parent chain from the heir and prepends each ancestor's name followed by " -->
     * ", so the most distant ancestor comes first. For heir C whose parent is B, whose parent is
     * A, the first pass gives "B --> " and the second "A --> B --> ". The heir's own name is not
     * included, the text ends with an arrow, and a heir without a parent leaves the label empty.
     */
    private void setLegatorLabel(){
        String legator="";
        Person someone=scheduler.getModel().getHeir(id);
        while (someone.hasParent()){
            legator=someone.getParent().getName().concat(" --> ").concat(legator);
            someone=someone.getParent();
        }
        LegatorLabel.setText(legator);
    }    
    
    /**
     * Hides the whole status section (the seven check boxes, the commit button, the relation label
     * and both separators), leaving the name row, the tabs and Next on screen.
     */
    private void setVisibility(){
        DeniedCheckBox.setVisible(false);
        RefusedCheckBox.setVisible(false);
        RenouncedAllCheckBox.setVisible(false);
        UndeservedCheckBox.setVisible(false);
        RenouncedCheckBox.setVisible(false);
        IllegalCheckBox.setVisible(false);
        DeadCheckBox.setVisible(false);
        Commit.setVisible(false);
        HeirFormLabel2.setVisible(false);
        HeirFormSeparator1.setVisible(false);
        HeirFormSeparator2.setVisible(false);
    }

    /**
     * Ez a metódus inicializálja a form-ot.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new javax.swing.JPanel();
        HeirFormLabel1 = new javax.swing.JLabel();
        NameLabel = new javax.swing.JLabel();
        Commit = new javax.swing.JButton();
        Next = new javax.swing.JButton();
        Panel = new javax.swing.JTabbedPane();
        HeirFormSeparator1 = new javax.swing.JSeparator();
        HeirFormSeparator2 = new javax.swing.JSeparator();
        DeadCheckBox = new javax.swing.JCheckBox();
        UndeservedCheckBox = new javax.swing.JCheckBox();
        RenouncedCheckBox = new javax.swing.JCheckBox();
        IllegalCheckBox = new javax.swing.JCheckBox();
        RefusedCheckBox = new javax.swing.JCheckBox();
        DeniedCheckBox = new javax.swing.JCheckBox();
        RenouncedAllCheckBox = new javax.swing.JCheckBox();
        HeirFormLabel2 = new javax.swing.JLabel();
        LegatorLabel = new javax.swing.JLabel();

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        // Closing the window from its title bar ends the whole application instead of disposing
        // this frame; Next is the path that only disposes it and notifies the scheduler.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Örökös adatlapja");
        setResizable(false);
        // A click anywhere on the frame background opens the general "Öröklés" context menu.
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                formMouseClicked(evt);
            }
        });

        // The name caption gets its own menu with the key "Örökös".
        HeirFormLabel1.setText("Az örökös neve:");
        HeirFormLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                HeirFormLabel1MouseClicked(evt);
            }
        });

        Commit.setText("Jóváhagyás");
        Commit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CommitActionPerformed(evt);
            }
        });

        Next.setText("Tovább");
        Next.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NextActionPerformed(evt);
            }
        });

        DeadCheckBox.setText("Halott");
        // An empty border and zero margin let the check boxes line up tightly in the two rows that
        // the layout builds.
        DeadCheckBox.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        DeadCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        // Each check box has two listeners: a mouse click opens its context menu, and the action
        // event, fired when the selection changes, writes the new state into the model, so one
        // click on a box does both.
        DeadCheckBox.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                DeadCheckBoxMouseClicked(evt);
            }
        });
        DeadCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DeadCheckBoxActionPerformed(evt);
            }
        });

        UndeservedCheckBox.setText("Érdemtelen");
        UndeservedCheckBox.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        UndeservedCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        UndeservedCheckBox.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                UndeservedCheckBoxMouseClicked(evt);
            }
        });
        UndeservedCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UndeservedCheckBoxActionPerformed(evt);
            }
        });

        RenouncedCheckBox.setText("Lemondott");
        RenouncedCheckBox.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        RenouncedCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        RenouncedCheckBox.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                RenouncedCheckBoxMouseClicked(evt);
            }
        });
        RenouncedCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RenouncedCheckBoxActionPerformed(evt);
            }
        });

        IllegalCheckBox.setText("Törvény tiltja");
        IllegalCheckBox.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        IllegalCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        IllegalCheckBox.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                IllegalCheckBoxMouseClicked(evt);
            }
        });
        IllegalCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                IllegalCheckBoxActionPerformed(evt);
            }
        });

        RefusedCheckBox.setText("Visszautasította");
        RefusedCheckBox.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        RefusedCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        RefusedCheckBox.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                RefusedCheckBoxMouseClicked(evt);
            }
        });
        RefusedCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RefusedCheckBoxActionPerformed(evt);
            }
        });

        DeniedCheckBox.setText("Kitagadták");
        DeniedCheckBox.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        DeniedCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        DeniedCheckBox.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                DeniedCheckBoxMouseClicked(evt);
            }
        });
        DeniedCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DeniedCheckBoxActionPerformed(evt);
            }
        });

        RenouncedAllCheckBox.setText("Leszármazóira vonatkozóan lemondott");
        RenouncedAllCheckBox.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        RenouncedAllCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        RenouncedAllCheckBox.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                RenouncedAllCheckBoxMouseClicked(evt);
            }
        });
        RenouncedAllCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RenouncedAllCheckBoxActionPerformed(evt);
            }
        });

        // The relation caption offers both the "Örökös" and "Örökhagyó" keys, because the row
        // shows the path between the two.
        HeirFormLabel2.setText("Az örökös kapcsolata az örökhagyóval:");
        HeirFormLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                HeirFormLabel2MouseClicked(evt);
            }
        });

        // From top to bottom the content pane holds the relation row, the name row, a separator,
        // two rows of check boxes with the commit button at the right end of the second row, a
        // second separator, the tab pane, and Next at the bottom right.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(Panel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 653, Short.MAX_VALUE)
                    .addComponent(Next)
                    .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addComponent(HeirFormLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(LegatorLabel, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED))
                    .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(HeirFormSeparator2, GroupLayout.DEFAULT_SIZE, 653, Short.MAX_VALUE)
                            .addComponent(HeirFormSeparator1, GroupLayout.DEFAULT_SIZE, 653, Short.MAX_VALUE)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(DeadCheckBox)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(IllegalCheckBox)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(RenouncedCheckBox)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(RenouncedAllCheckBox))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(RefusedCheckBox)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(DeniedCheckBox)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(UndeservedCheckBox)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 317, Short.MAX_VALUE)
                                .addComponent(Commit))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(HeirFormLabel1)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(NameLabel, GroupLayout.DEFAULT_SIZE, 569, Short.MAX_VALUE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(LegatorLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(HeirFormLabel2))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(NameLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(HeirFormLabel1))
                .addGap(8, 8, 8)
                .addComponent(HeirFormSeparator1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(DeadCheckBox)
                    .addComponent(IllegalCheckBox)
                    .addComponent(RenouncedCheckBox)
                    .addComponent(RenouncedAllCheckBox))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(RefusedCheckBox)
                    .addComponent(DeniedCheckBox)
                    .addComponent(UndeservedCheckBox)
                    .addComponent(Commit))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(HeirFormSeparator2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(Panel, GroupLayout.DEFAULT_SIZE, 245, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(Next)
                .addContainerGap())
        );
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centres a 681x440 window with integer division: on a 1920x1080 screen x = (1920-681)/2 =
        // 619 and y = (1080-440)/2 = 320.
        setBounds((screenSize.width-681)/2, (screenSize.height-440)/2, 681, 440);
    }//GEN-END:initComponents

    /**
     * Each click handler builds the list of keys for its control and passes it to the scheduler's
     * makeContextMenu together with the mouse event; only the key lists differ between the
     * handlers.
     */
    private void UndeservedCheckBoxMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_UndeservedCheckBoxMouseClicked
    String[] keys={"Kiesés","Érdemtelenség"};
    scheduler.makeContextMenu(keys,evt);
    }//GEN-LAST:event_UndeservedCheckBoxMouseClicked

    private void DeniedCheckBoxMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_DeniedCheckBoxMouseClicked
    String[] keys={"Kiesés"};
    scheduler.makeContextMenu(keys,evt);
    }//GEN-LAST:event_DeniedCheckBoxMouseClicked

    private void RefusedCheckBoxMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_RefusedCheckBoxMouseClicked
    // The two renunciation boxes and the refusal box list their own key first and then the shared
    // "Kiesés" key, while the dead, denied and illegal boxes offer only "Kiesés".
    String[] keys={"Visszautasítás","Kiesés"};
    scheduler.makeContextMenu(keys,evt);
    }//GEN-LAST:event_RefusedCheckBoxMouseClicked

    private void RenouncedAllCheckBoxMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_RenouncedAllCheckBoxMouseClicked
    String[] keys={"Lemondás","Kiesés"};
    scheduler.makeContextMenu(keys,evt);
    }//GEN-LAST:event_RenouncedAllCheckBoxMouseClicked

    private void RenouncedCheckBoxMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_RenouncedCheckBoxMouseClicked
    String[] keys={"Lemondás","Kiesés"};
    scheduler.makeContextMenu(keys,evt);
    }//GEN-LAST:event_RenouncedCheckBoxMouseClicked

    private void IllegalCheckBoxMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_IllegalCheckBoxMouseClicked
    String[] keys={"Kiesés"};
    scheduler.makeContextMenu(keys,evt);
    }//GEN-LAST:event_IllegalCheckBoxMouseClicked

    private void DeadCheckBoxMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_DeadCheckBoxMouseClicked
    String[] keys={"Kiesés"};
    scheduler.makeContextMenu(keys,evt);
    }//GEN-LAST:event_DeadCheckBoxMouseClicked

    private void HeirFormLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_HeirFormLabel1MouseClicked
    String[] keys={"Örökös"};
    scheduler.makeContextMenu(keys,evt);
    }//GEN-LAST:event_HeirFormLabel1MouseClicked

    private void HeirFormLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_HeirFormLabel2MouseClicked
    String[] keys={"Örökös","Örökhagyó"};
    scheduler.makeContextMenu(keys,evt);
    }//GEN-LAST:event_HeirFormLabel2MouseClicked

    private void formMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseClicked
        String[] keys={"Öröklés"};
        scheduler.makeContextMenu(keys,evt);
    }//GEN-LAST:event_formMouseClicked

    /**
     * Each action handler copies its box's current state into the matching flag, so unticking a
     * box writes false and the model follows the box in both directions until the commit button
     * disables the boxes.
     */
    private void DeniedCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DeniedCheckBoxActionPerformed
    scheduler.getModel().getHeir(id).setDenied(DeniedCheckBox.isSelected());
    }//GEN-LAST:event_DeniedCheckBoxActionPerformed

    private void RefusedCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_RefusedCheckBoxActionPerformed
    scheduler.getModel().getHeir(id).setRefused(RefusedCheckBox.isSelected());
    }//GEN-LAST:event_RefusedCheckBoxActionPerformed

    private void RenouncedAllCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_RenouncedAllCheckBoxActionPerformed
    scheduler.getModel().getHeir(id).setRenouncedAll(RenouncedAllCheckBox.isSelected());
    }//GEN-LAST:event_RenouncedAllCheckBoxActionPerformed

    private void UndeservedCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_UndeservedCheckBoxActionPerformed
    scheduler.getModel().getHeir(id).setUndeserved(UndeservedCheckBox.isSelected());
    }//GEN-LAST:event_UndeservedCheckBoxActionPerformed

    private void RenouncedCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_RenouncedCheckBoxActionPerformed
    scheduler.getModel().getHeir(id).setRenounced(RenouncedCheckBox.isSelected());
    }//GEN-LAST:event_RenouncedCheckBoxActionPerformed

    private void IllegalCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_IllegalCheckBoxActionPerformed
    scheduler.getModel().getHeir(id).setIllegal(IllegalCheckBox.isSelected());
    }//GEN-LAST:event_IllegalCheckBoxActionPerformed

    private void DeadCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DeadCheckBoxActionPerformed
    scheduler.getModel().getHeir(id).setDead(DeadCheckBox.isSelected());
    }//GEN-LAST:event_DeadCheckBoxActionPerformed

    /**
     * The panel data is handed to the scheduler before it is told that the form closed. "heir"
     * mode reports through windowClosed and every other mode through windowClosed2, and dispose
     * then releases the frame without the application exit that the title-bar close triggers.
     */
    private void NextActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NextActionPerformed
    // pp supplies the properties and cp the names; in "lineageheir" mode pp is the panel that was
    // never shown as a tab.
    scheduler.setHeir(pp.getProperties(),cp.getNames());
        if (choose.equals("heir")){
            scheduler.windowClosed();
        }
        else scheduler.windowClosed2();
    dispose();
    }//GEN-LAST:event_NextActionPerformed

    private void CommitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CommitActionPerformed
    // A ticked "Leszármazóira vonatkozóan lemondott" box skips the canInherit check entirely and
    // runs Next at once, so the form closes with the panels' current contents and no tab is ever
    // unlocked.
    if (RenouncedAllCheckBox.isSelected()==true){
        NextActionPerformed(evt);
    }
    else {
    // The "heir" and "lineageheir" blocks are separate ifs rather than else-if, but the two
    // strings differ, so at most one runs; any other mode leaves the form unchanged.
    if (choose.equals("heir")){
        // canInherit is asked after the check box handlers have written their flags, so its answer
        // reflects the boxes as they stand now.
        if (scheduler.getModel().getHeir(id).canInherit()==true){
            // A heir who can inherit gets the property tab (index 1), which is unlocked and
            // brought to the front.
            pp.setAllEnabled(true);
            Panel.setEnabledAt(1,true);
            Panel.setSelectedIndex(1);
            Next.setEnabled(true);
            DeadCheckBox.setEnabled(false);
            UndeservedCheckBox.setEnabled(false);
            RenouncedCheckBox.setEnabled(false);
            IllegalCheckBox.setEnabled(false);
            RenouncedAllCheckBox.setEnabled(false);
            DeniedCheckBox.setEnabled(false);
            RefusedCheckBox.setEnabled(false);
            // Every branch that makes a decision disables all seven check boxes and the commit
            // button, so the model's flags cannot change after the decision and the button cannot
            // be pressed a second time.
            Commit.setEnabled(false);
        }
        else{
            // A heir who cannot inherit gets the children tab (index 0) instead, which is unlocked
            // and selected.
            cp.setAllEnabled(true);
            Panel.setEnabledAt(0,true);
            Panel.setSelectedIndex(0);
            Next.setEnabled(true);
            DeadCheckBox.setEnabled(false);
            UndeservedCheckBox.setEnabled(false);
            RenouncedCheckBox.setEnabled(false);
            IllegalCheckBox.setEnabled(false);
            RenouncedAllCheckBox.setEnabled(false);
            DeniedCheckBox.setEnabled(false);
            RefusedCheckBox.setEnabled(false);
            Commit.setEnabled(false);
        }
    }
    if (choose.equals("lineageheir")){
        // A lineage heir who can inherit only gains the Next button, since this mode has no
        // property tab to open.
        if (scheduler.getModel().getHeir(id).canInherit()==true){
            Next.setEnabled(true);
            DeadCheckBox.setEnabled(false);
            UndeservedCheckBox.setEnabled(false);
            RenouncedCheckBox.setEnabled(false);
            IllegalCheckBox.setEnabled(false);
            RenouncedAllCheckBox.setEnabled(false);
            DeniedCheckBox.setEnabled(false);
            RefusedCheckBox.setEnabled(false);
            Commit.setEnabled(false);
        }
        else{
            // A lineage heir who cannot inherit gets the children tab, which is unlocked and
            // selected exactly as in "heir" mode.
            cp.setAllEnabled(true);
            Panel.setEnabledAt(0,true);
            Panel.setSelectedIndex(0);
            Next.setEnabled(true);
            DeadCheckBox.setEnabled(false);
            UndeservedCheckBox.setEnabled(false);
            RenouncedCheckBox.setEnabled(false);
            IllegalCheckBox.setEnabled(false);
            RenouncedAllCheckBox.setEnabled(false);
            DeniedCheckBox.setEnabled(false);
            RefusedCheckBox.setEnabled(false);
            Commit.setEnabled(false);
        }
    }}
    }//GEN-LAST:event_CommitActionPerformed
    
    /**
    * @param args a parancssori argumentumok
    */
    public static void main(String args[]) {
        // Starts the program on the Swing event dispatch thread and shows a LegatorForm window,
        // not a HeirForm.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new LegatorForm().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton Commit;
    private javax.swing.JCheckBox DeadCheckBox;
    private javax.swing.JCheckBox DeniedCheckBox;
    private javax.swing.JLabel HeirFormLabel1;
    private javax.swing.JLabel HeirFormLabel2;
    private javax.swing.JSeparator HeirFormSeparator1;
    private javax.swing.JSeparator HeirFormSeparator2;
    private javax.swing.JCheckBox IllegalCheckBox;
    /**
     * Filled by setLegatorLabel with the chain of ancestors that leads to the heir.
     */
    private javax.swing.JLabel LegatorLabel;
    private javax.swing.JLabel NameLabel;
    /**
     * Enabled only by the commit button, so the data can be handed over only after a status
     * decision or a renunciation for the descendants.
     */
    private javax.swing.JButton Next;
    /**
     * Tab 0 holds the children panel and, in "heir" mode only, tab 1 holds the property panel.
     */
    private javax.swing.JTabbedPane Panel;
    private javax.swing.JCheckBox RefusedCheckBox;
    private javax.swing.JCheckBox RenouncedAllCheckBox;
    private javax.swing.JCheckBox RenouncedCheckBox;
    private javax.swing.JCheckBox UndeservedCheckBox;
    private javax.swing.JPanel jPanel1;
    // End of variables declaration//GEN-END:variables
}
