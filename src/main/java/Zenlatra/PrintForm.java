/*
 * Shows the outcome of an inheritance either as a read-only table or, through the second
 * constructor, as a bare message. The table gets one row per person, with the status, the share
 * rounded to two decimals and the items the person holds. While it fills the rows, the first
 * constructor watches the statuses for the usufruct text and enables the redemption button only if
 * that text turns up. Pressing the button disposes this window and hands the scheduler one of two
 * redemption calls, chosen by whether the legator has lineage property. A mouse click on the
 * button instead asks the scheduler for its help menu.
 */
package Zenlatra;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.StringJoiner;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

/**
 * Az öröklés eredménye: soronként egy személy a nevével, az állapotával, az örökrészével és a
 * nála lévő vagyontárgyakkal.
 */
public class PrintForm extends javax.swing.JFrame {

    /**
     * Left null by the message-only constructor, which also hides the button, the only component
     * whose handlers read this field.
     */
    private Sch scheduler;

    /**
     * Lists the given people in order. The redemption button is enabled only when one of them is
     * burdened by the widow's usufruct.
     */
    public PrintForm(Heir[] people, Sch scheduler) {
        initComponents();
        this.scheduler = scheduler;
        MessageLabel.setVisible(false);
        // Cells are made read-only so the shown result cannot be edited in place.
        DefaultTableModel resultTableModel = new DefaultTableModel(new Object[][] {},
                new String[] {"N\u00e9v", "\u00c1llapot", "\u00d6r\u00f6kr\u00e9sz", "Vagyont\u00e1rgyak"}) {
            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        // Set while the rows are added and read only at the end to enable or disable the
        // redemption button.
        boolean usufruct = false;
        for (int i = 0; i < people.length; i++) {
            // Joins a person's items as "name (price)" with commas, for example "house (400.0),
            // ring (100.0)"; a person with no items gets an empty string.
            StringJoiner items = new StringJoiner(", ");
            for (Property p : people[i].getProperties())
                items.add(p.getName() + " (" + p.getPrice() + ")");
            // The share is shown rounded to two decimals, e.g. 433.3333 as 433.33.
            resultTableModel.addRow(new Object[] {people[i].getName(), people[i].getInherit(),
                    Math.round(people[i].getAssets() * 100) / 100.0, items.toString()});
            // The status must equal this literal exactly, the same text DescendantsTest.USUFRUCT
            // checks, or the button stays disabled.
            if (people[i].getInherit().equals("A vagyont az \u00f6zvegy haszon\u00e9lvezete terheli"))
                usufruct = true;
        }
        ResultTable.setModel(resultTableModel);
        // Widens the status column, whose texts are the longest cells.
        ResultTable.getColumnModel().getColumn(1).setPreferredWidth(260);
        AdemptionButton.setEnabled(usufruct);
        setVisible(true);
    }

    /**
     * Shows the message alone, without the table and the redemption button.
     */
    public PrintForm(String message) {
        initComponents();
        MessageLabel.setText(message);
        jScrollPane1.setVisible(false);
        AdemptionButton.setVisible(false);
        setVisible(true);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        MessageLabel = new JLabel();
        jScrollPane1 = new JScrollPane();
        ResultTable = new JTable();
        AdemptionButton = new JButton();

        // Closing this window by hand ends the whole program, not just the result view.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Az \u00f6r\u00f6k\u00f6s\u00f6k r\u00e9szesed\u00e9se");

        jScrollPane1.setViewportView(ResultTable);

        AdemptionButton.setText("\u00d6zvegyi jog megv\u00e1lt\u00e1sa");
        AdemptionButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                AdemptionButtonActionPerformed(evt);
            }
        });
        // Any click on the button also fires this listener, which passes the button's help topic
        // to the scheduler's context menu.
        AdemptionButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                AdemptionButtonMouseClicked(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(MessageLabel, GroupLayout.DEFAULT_SIZE, 629, Short.MAX_VALUE)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 629, Short.MAX_VALUE)
                .addComponent(AdemptionButton, GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(MessageLabel)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(AdemptionButton)
                .addContainerGap())
        );
        // Centres a fixed 657x380 window; on a 1920x1080 screen it lands at x = (1920 - 657) / 2 =
        // 631 and y = (1080 - 380) / 2 = 350.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        this.setBounds((screenSize.width - 657)/2, (screenSize.height - 380)/2, 657, 380);
    }

    private void AdemptionButtonMouseClicked(MouseEvent evt) {
        String[] keys = {"Az \u00f6zvegyi jog megv\u00e1lt\u00e1sa"};
        scheduler.makeContextMenu(keys, evt);
    }

    /**
     * Without lineage property the whole split is run again with the widow among the children;
     * with lineage property the widow's usufruct is only marked redeemed.
     */
    private void AdemptionButtonActionPerformed(ActionEvent evt) {
        // Disposed before the scheduler redoes the split, so after redemption exactly one result
        // window is open, as DescendantsTest and AncestorsTest check.
        dispose();
        // An empty lineage list picks the full re-split with the widow among the children, and any
        // lineage item picks the status-only redemption.
        if (scheduler.getModel().getLegator().getLineageProperties().isEmpty())
            scheduler.ademption();
        else
            scheduler.ademption2();
    }

    private JButton AdemptionButton;
    private JLabel MessageLabel;
    private JTable ResultTable;
    private JScrollPane jScrollPane1;
}
