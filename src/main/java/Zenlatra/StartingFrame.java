/*
 * Opening window with two buttons: one asks the scheduler to start the program and then closes
 * this window, the other shows the scheduler's help window. A click on the frame's background
 * opens the scheduler's help menu for a single topic.
 */
package Zenlatra;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.LayoutStyle;

/**
 * A program indítóablaka: az "Indítás" gomb megnyitja az örökhagyó adatlapját, a "Súgó" gomb a
 * súgót.
 */
public class StartingFrame extends javax.swing.JFrame {

    private Sch scheduler;

    public StartingFrame(Sch scheduler) {
        this.scheduler = scheduler;
        initComponents();
        // The frame shows itself as soon as it is constructed, so creating it is enough to put it
        // on screen.
        setVisible(true);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        StartButton = new JButton();
        HelpButton = new JButton();

        // Closing this window by hand ends the program; dispose() in StartButtonActionPerformed
        // does not trigger this operation.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Zenlatra");
        // Fixed-size window, so the 300x150 set below is what the user sees.
        setResizable(false);
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                formMouseClicked(evt);
            }
        });

        StartButton.setText("Ind\u00edt\u00e1s");
        StartButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                StartButtonActionPerformed(evt);
            }
        });

        HelpButton.setText("S\u00fag\u00f3");
        HelpButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                HelpButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(StartButton, GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
                .addComponent(HelpButton, GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(StartButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(HelpButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the window; on a 1920x1080 screen it sits at x = (1920 - 300) / 2 = 810 and y =
        // (1080 - 150) / 2 = 465.
        this.setBounds((screenSize.width - 300)/2, (screenSize.height - 150)/2, 300, 150);
    }

    private void formMouseClicked(MouseEvent evt) {
        String[] keys = {"Ismertet\u0151"};
        scheduler.makeContextMenu(keys, evt);
    }

    /**
     * The next step is started before this frame goes away, and dispose, unlike a user close,
     * leaves the program running; HelpTest finds the legator form open right after this click.
     */
    private void StartButtonActionPerformed(ActionEvent evt) {
        scheduler.startProgram();
        dispose();
    }

    private void HelpButtonActionPerformed(ActionEvent evt) {
        // Only shows the help window; this frame stays open beside it.
        scheduler.getHelp().setVisible(true);
    }

    private JButton HelpButton;
    private JButton StartButton;
}
