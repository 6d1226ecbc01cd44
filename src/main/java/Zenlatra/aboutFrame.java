/*
 * Fixed-size, non-resizable window that shows one block of read-only, word-wrapped text in a
 * scroll pane above a close button. It is centered on the primary screen at 657 by 429 pixels.
 * Both the button and the window's close control dispose only this frame, and main opens it on the
 * event dispatch thread.
 */
package Zenlatra;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

public class aboutFrame extends javax.swing.JFrame {

    public aboutFrame() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jButton1 = new JButton();

        // Closing releases this frame's resources without calling System.exit; when it was started
        // from main and is the last window, the JVM can then end once no other non-daemon threads
        // remain.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Zenlatra");
        setResizable(false);


        // The column and row counts are only size hints; the layout below fixes the visible height
        // at 344 pixels.
        jTextArea1.setColumns(20);
        jTextArea1.setEditable(false);
        // Line wrapping combined with word wrap-style breaks long paragraphs at word boundaries,
        // so the scroll pane never needs horizontal scrolling.
        jTextArea1.setLineWrap(true);
        jTextArea1.setRows(5);
        jTextArea1.setText("Ismertet\u0151:\n\nA Zenlatra a magyar Polg\u00e1ri T\u00f6rv\u00e9nyk\u00f6nyvben meghat\u00e1rozott t\u00f6rv\u00e9nyes \u00f6r\u00f6kl\u00e9s rendj\u00e9t modellez\u0151, pragmatikus jogi szak\u00e9rt\u0151i rendszer, mely a magyar Polg\u00e1ri T\u00f6rv\u00e9nyk\u00f6nyv 598. \u00a7-t\u00f3l a 622. \u00a7-ig tart\u00f3 szakaszait dolgozza fel. \n\nMint minden szak\u00e9rt\u0151i rendszer eset\u00e9ben, term\u00e9szetesen ebben a projektben is voltak olyan elemei a jogszab\u00e1lynak, amelyek vagy t\u00f6bbsz\u00f6r\u00f6s visszautal\u00e1sok miatt, vagy m\u00e9rlegel\u00e9si elemeket tartalmaz\u00f3 jelleg\u00fck miatt nem ker\u00fcltek be a programba. \n\nTov\u00e1bbi korl\u00e1toz\u00e1st jelent, hogy alapvet\u0151en konzervat\u00edv csal\u00e1dmodellek lek\u00f6vet\u00e9s\u00e9re van csak lehet\u0151s\u00e9g, valamint az \u00e1gi \u00f6r\u00f6kl\u00e9s modellez\u00e9se csak nagysz\u00fcl\u0151kig visszamen\u0151en m\u0171k\u00f6dik.\n\nA programot Kov\u00e1cs Anna koordin\u00e1l\u00e1sa mellett a Pannon Egyetem M\u0171szaki Informatika Kar\u00e1nak hallgat\u00f3i, Nagy Bence, Szab\u00f3 Csaba, T\u00f3th D\u00e1niel \u00e9s Horv\u00e1th Eszter k\u00e9sz\u00edtett\u00e9k. \n\nVisszajelz\u00e9seket az al\u00e1bbi e-mail-c\u00edmre v\u00e1runk:\nvisszajelzes@zenlatra.example\n\nVerzi\u00f3: 1.1\nD\u00e1tum: 2007. augusztus");
        jTextArea1.setWrapStyleWord(true);
        jScrollPane1.setViewportView(jTextArea1);

        jButton1.setText("Bez\u00E1r");
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The scroll pane and the button share one width: the default minimum, a preferred width
        // of 629 and no upper bound, between the standard container gaps.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 629, Short.MAX_VALUE)
                .addComponent(jButton1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 629, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The scroll pane's height is fixed at 344 with the button directly beneath it, and any
        // leftover height goes into the bottom gap.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 344, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton1)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Setting the bounds last overrides the layout's preferred size. On a 1920 by 1080 screen,
        // x = (1920 - 657) / 2 = 631 and y = (1080 - 429) / 2 = 325 using integer division; a
        // screen narrower than 657 makes x negative.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        this.setBounds((screenSize.width - 657)/2,(screenSize.height - 429)/2, 657, 429 );
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        this.dispose();
    }

    /**
     * Constructing and showing the frame inside invokeLater keeps all Swing work on the event
     * dispatch thread.
     */
    public static void main(String args[]) {
        
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                new aboutFrame().setVisible(true);
            }
        });
    }


    private JButton jButton1;
    private JScrollPane jScrollPane1;
    /**
     * Protected, unlike the other two fields, so subclasses and classes in the same package can
     * read or replace the displayed text.
     */
    protected JTextArea jTextArea1;

}
