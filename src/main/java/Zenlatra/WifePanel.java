/*
 * Swing panel for editing the wife entry of the model's legator: a name text field and seven check
 * boxes. Each check box has an action listener that copies its selected state into the model,
 * reached through the scheduler at event time, and a mouse listener that passes a fixed key array
 * and the click event to the scheduler's makeContextMenu. The caption and the panel background
 * pass one separate key instead. The owning code reads the name with getWifeName, checks
 * completeness with isPanelValid and can lock every input with setAllEnabled.
 */
package Zenlatra;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class WifePanel extends JPanel {

    /**
     * Used for two things: opening context menus on click, and reaching the model that the check
     * boxes write into; it is read only when an event fires, never while the components are built.
     */
    Sch scheduler;

    /**
     * Builds no child components and leaves scheduler null, so the other methods and the listeners
     * depend on the one-argument constructor.
     */
    public WifePanel() {
    }

    /**
     * The components are built before scheduler is stored; that order is harmless because the
     * listeners dereference scheduler only when a click arrives, after construction has finished.
     */
    public WifePanel(Sch sch) {
        initComponents();
        scheduler = sch;
    }

    /**
     * Returns the raw field text without trimming, so an untouched field gives an empty string.
     */
    public String getWifeName() {
        return WifeName.getText();
    }


    /**
     * The name field is made read-only with setEditable rather than disabled, so its text still
     * looks normal and can be selected; the caption label is not touched.
     */
    public void setAllEnabled(boolean b) {
        WifeName.setEditable(b);
        NoneCheckBox.setEnabled(b);
        DeadCheckBox.setEnabled(b);
        UndeservedCheckBox.setEnabled(b);
        IllegalCheckBox.setEnabled(b);
        RenouncedCheckBox.setEnabled(b);
        DeniedCheckBox.setEnabled(b);
        RefusedCheckBox.setEnabled(b);
    }

    /**
     * False only when the name is empty and "none" is unticked; name "" with NoneCheckBox ticked
     * gives true, and any non-empty name, even a single space, gives true whatever the boxes show.
     */
    public boolean isPanelValid() {
        return ! ( WifeName.getText().equals("") && !NoneCheckBox.isSelected() );
    }


    /**
     * Creates every child component, wires its listeners and lays the panel out; it must run
     * before any accessor, since all component fields stay null until then.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        WifePanelLabel1 = new JLabel();
        WifeName = new JTextField();
        DeadCheckBox = new JCheckBox();
        IllegalCheckBox = new JCheckBox();
        RenouncedCheckBox = new JCheckBox();
        UndeservedCheckBox = new JCheckBox();
        NoneCheckBox = new JCheckBox();
        DeniedCheckBox = new JCheckBox();
        RefusedCheckBox = new JCheckBox();

        // Any click on this panel is forwarded with the same single key that the caption label
        // uses, so both give the scheduler identical menu keys.
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                formMouseClicked(evt);
            }
        });

        WifePanelLabel1.setText("Feles\u00e9g neve:");
        WifePanelLabel1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                WifePanelLabel1MouseClicked(evt);
            }
        });

        WifeName.setName("FelesegTextField");

        DeadCheckBox.setText("Halott");
        // The empty border and zero margin drop the default padding so the boxes sit tightly in
        // the layout; every check box below repeats these two settings.
        DeadCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        DeadCheckBox.setMargin(new Insets(0, 0, 0, 0));
        // A left click fires both listeners on this box: the action listener stores the new state,
        // and the mouse listener requests a menu. A click with another button fires only the mouse
        // listener, because only a toggle produces an action event.
        DeadCheckBox.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                DeadCheckBoxMouseClicked(evt);
            }
        });
        DeadCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                DeadCheckBoxActionPerformed(evt);
            }
        });

        IllegalCheckBox.setText("T\u00f6rv\u00e9ny tiltja");
        IllegalCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        IllegalCheckBox.setMargin(new Insets(0, 0, 0, 0));
        IllegalCheckBox.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                IllegalCheckBoxMouseClicked(evt);
            }
        });
        IllegalCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                IllegalCheckBoxActionPerformed(evt);
            }
        });

        RenouncedCheckBox.setText("Lemondott");
        RenouncedCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        RenouncedCheckBox.setMargin(new Insets(0, 0, 0, 0));
        RenouncedCheckBox.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                RenouncedCheckBoxMouseClicked(evt);
            }
        });
        RenouncedCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                RenouncedCheckBoxActionPerformed(evt);
            }
        });

        UndeservedCheckBox.setText("\u00c9rdemtelen");
        UndeservedCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        UndeservedCheckBox.setMargin(new Insets(0, 0, 0, 0));
        UndeservedCheckBox.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                UndeservedCheckBoxMouseClicked(evt);
            }
        });
        UndeservedCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                UndeservedCheckBoxActionPerformed(evt);
            }
        });

        // Unlike the other boxes, this one writes to the legator itself through setNoWife, not to
        // its wife object, and it is the box that isPanelValid checks.
        NoneCheckBox.setText("Nincs");
        NoneCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        NoneCheckBox.setMargin(new Insets(0, 0, 0, 0));
        NoneCheckBox.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                NoneCheckBoxMouseClicked(evt);
            }
        });
        NoneCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                NoneCheckBoxActionPerformed(evt);
            }
        });

        DeniedCheckBox.setText("Kitagadt\u00e1k");
        DeniedCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        DeniedCheckBox.setMargin(new Insets(0, 0, 0, 0));
        DeniedCheckBox.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                DeniedCheckBoxMouseClicked(evt);
            }
        });
        DeniedCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                DeniedCheckBoxActionPerformed(evt);
            }
        });

        RefusedCheckBox.setText("Visszautas\u00edtotta");
        RefusedCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        RefusedCheckBox.setMargin(new Insets(0, 0, 0, 0));
        RefusedCheckBox.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                RefusedCheckBoxMouseClicked(evt);
            }
        });
        RefusedCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                RefusedCheckBoxActionPerformed(evt);
            }
        });

        // Horizontally the name row has the label at the left, a stretchable gap, and a field
        // fixed at 340 pixels. Below it, a column holding Refused above None and Dead is followed
        // by a 14-pixel gap and a column holding Illegal, Renounced and Undeserved, separated by
        // 17 and 14 pixels, above Denied.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(WifePanelLabel1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(WifeName, GroupLayout.PREFERRED_SIZE, 340, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(RefusedCheckBox)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(NoneCheckBox)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(DeadCheckBox)))
                        .addGap(14, 14, 14)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(IllegalCheckBox)
                                .addGap(17, 17, 17)
                                .addComponent(RenouncedCheckBox)
                                .addGap(14, 14, 14)
                                .addComponent(UndeservedCheckBox))
                            .addComponent(DeniedCheckBox))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically there is an 8-pixel top gap and then three baseline-aligned rows: caption and
        // field; the five boxes None to Undeserved; Refused with Denied. Any extra height goes
        // into the bottom gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(WifePanelLabel1)
                    .addComponent(WifeName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(NoneCheckBox)
                    .addComponent(DeadCheckBox)
                    .addComponent(IllegalCheckBox)
                    .addComponent(RenouncedCheckBox)
                    .addComponent(UndeservedCheckBox))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(RefusedCheckBox)
                    .addComponent(DeniedCheckBox))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Every check box's key array starts with the same first key; Refused, Undeserved and
     * Renounced add a second key of their own.
     */
    private void DeniedCheckBoxMouseClicked(MouseEvent evt) {
        String[] keys = {"Kies\u00e9s"};
        scheduler.makeContextMenu(keys, evt);
    }

    private void RefusedCheckBoxMouseClicked(MouseEvent evt) {
        String[] keys = {"Kies\u00e9s","Visszautas\u00EDt\u00e1s"};
        scheduler.makeContextMenu(keys, evt);
    }

    private void UndeservedCheckBoxMouseClicked(MouseEvent evt) {
        String[] keys = {"Kies\u00e9s","\u00C9rdemtelens\u00e9g"};
        scheduler.makeContextMenu(keys, evt);
    }

    private void RenouncedCheckBoxMouseClicked(MouseEvent evt) {
        String[] keys = {"Kies\u00e9s","Lemond\u00e1s"};
        scheduler.makeContextMenu(keys, evt);
    }

    private void DeadCheckBoxMouseClicked(MouseEvent evt) {
        String[] keys = {"Kies\u00e9s"};
        scheduler.makeContextMenu(keys, evt);
    }

    private void NoneCheckBoxMouseClicked(MouseEvent evt) {
        String[] keys = {"Kies\u00e9s"};
        scheduler.makeContextMenu(keys, evt);
    }

    private void IllegalCheckBoxMouseClicked(MouseEvent evt) {
        String[] keys = {"Kies\u00e9s"};
        scheduler.makeContextMenu(keys, evt);
    }

    private void formMouseClicked(MouseEvent evt) {
        String[] keys = {"H\u00e1zast\u00e1rs \u00f6r\u00f6kl\u00e9se"};
        scheduler.makeContextMenu(keys, evt);
    }

    private void WifePanelLabel1MouseClicked(MouseEvent evt) {
        String[] keys = {"H\u00e1zast\u00e1rs \u00f6r\u00f6kl\u00e9se"};
        scheduler.makeContextMenu(keys, evt);
    }

    /**
     * The chain getModel, getLegator, getWife is resolved on every toggle, so the write goes to
     * whatever objects these getters return at that moment; each handler copies the box's current
     * state rather than flipping a stored flag.
     */
    private void RefusedCheckBoxActionPerformed(ActionEvent event) {
         scheduler.getModel().getLegator().getWife().setRefused(RefusedCheckBox.isSelected());
    }

    private void DeniedCheckBoxActionPerformed(ActionEvent event) {
         scheduler.getModel().getLegator().getWife().setDenied(DeniedCheckBox.isSelected());
    }

    private void NoneCheckBoxActionPerformed(ActionEvent event) {
         scheduler.getModel().getLegator().setNoWife(NoneCheckBox.isSelected());
    }

    private void UndeservedCheckBoxActionPerformed(ActionEvent event) {
         scheduler.getModel().getLegator().getWife().setUndeserved(UndeservedCheckBox.isSelected());
    }

    private void RenouncedCheckBoxActionPerformed(ActionEvent event) {
         scheduler.getModel().getLegator().getWife().setRenounced(RenouncedCheckBox.isSelected());
    }

    private void IllegalCheckBoxActionPerformed(ActionEvent event) {
         scheduler.getModel().getLegator().getWife().setIllegal(IllegalCheckBox.isSelected());
    }

    private void DeadCheckBoxActionPerformed(ActionEvent event) {
         scheduler.getModel().getLegator().getWife().setDead(DeadCheckBox.isSelected());
    }



    /**
     * Created in initComponents and null before it runs.
     */
    private JCheckBox DeadCheckBox;
    private JCheckBox DeniedCheckBox;
    private JCheckBox IllegalCheckBox;
    private JCheckBox NoneCheckBox;
    private JCheckBox RefusedCheckBox;
    private JCheckBox RenouncedCheckBox;
    private JCheckBox UndeservedCheckBox;
    private JTextField WifeName;
    private JLabel WifePanelLabel1;


}
