/*
 * Shows a window for entering the legator's data, in one of two steps chosen by the constructor
 * flag. In the first step the user enters a name and wealth, confirms them with Commit, then fills
 * the children and spouse tabs; Next passes everything to the scheduler and closes. In the second
 * step name and wealth are prefilled from the scheduler's model and locked, and the ancestor and
 * inherited-property tabs are shown; Next writes six ancestor names and their parent/child links
 * into the model's Legator. Next only proceeds once its checks pass, and the window is disposed
 * after the scheduler is notified.
 */
package Zenlatra;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.WindowConstants;

/** 
 * Az örökhagyó adatainak bevitelére szolgáló ablak.
 * Commit - gomb akkor enged tovább minket, ha minden benn van
 */
public class LegatorForm extends JFrame {

    private ChildrenPanel cp;
    private WifePanel wp;
    private LineagePropertyPanel lp;
    private MotherLineagePanel mp;
    private FatherLineagePanel fp;
	/**
	 * Shared controller: it opens context menus, receives the entered data and owns the model
	 * whose Legator the second step edits.
	 */
	private Sch scheduler;
	/**
	 * Copy of the constructor's first flag; it picks which tabs Commit unlocks and which branch
	 * Next runs.
	 */
	private boolean choose;
	private JButton Commit;
	private JLabel LegatorFormLabel1;
	private JLabel LegatorFormLabel2;
	private JSeparator LegatorFormSeparator2;
	private JTextField NameField;
	private JButton Next;
	private JTabbedPane Panel;
	private JTextField WealthField;
	private JPanel jPanel1;

	public LegatorForm() {
    }
	
	/**
	 * Requires a scheduler; in the second step its model must already hold a Legator, whose name
	 * and wealth are read here.
	 */
	public LegatorForm(Sch scheduler, boolean first)
	{
		initComponents();
		this.scheduler = scheduler;
		// initComponents has already set bounds of 730x438; this later call changes the size to
		// 700x500 and keeps the centred position computed for the smaller box.
		this.setSize(700, 500);
		choose = first;
		if(first){
			cp = new ChildrenPanel(scheduler);
			Panel.addTab("Az örökhagyó gyerekei", cp);
			wp = new WifePanel(scheduler);
			Panel.addTab("Az örökhagyó házastársa", wp);
			// The tabs and Next stay locked until Commit accepts the name and wealth; the wealth
			// field starts at "0" so it passes the number check.
			cp.setAllEnabled(false);
			wp.setAllEnabled(false);
			Next.setEnabled(false);
			WealthField.setText("0");
		}
		else {
			// Name and wealth come from the model and are locked, and Commit is disabled, so in
			// this step only Next moves on.
			NameField.setText(scheduler.getModel().getLegator().getName());
			WealthField.setText(Double.toString(scheduler.getModel().getLegator().getWealth()));
			mp  = new MotherLineagePanel(scheduler);
			Panel.addTab("Anyai felmenők", mp);
			// These default labels are the panels' initial names, which count as non-empty for the
			// check in Next unless the user clears them.
			mp.setMotherName("Anya");
			mp.setMfatherName("Anyai nagyapa");
			mp.setMmotherName("Anyai nagyanya");
			fp = new FatherLineagePanel(scheduler);
			Panel.addTab("Apai felmenők", fp);
			fp.setFatherName("Apa");
			fp.setFfatherName("Apai nagyapa");
			fp.setFmotherName("Apai nagyanya");
			lp = new LineagePropertyPanel(scheduler);
			Panel.addTab("Öröklött vagyonok", lp);
			mp.setAllEnabled(true);
			fp.setAllEnabled(true);
			lp.setAllEnabled(true);
			NameField.setEnabled(false);
			WealthField.setEnabled(false);
			Commit.setEnabled(false);
		}
		setVisible(true);
	}

	/**
	 * Builds the widgets, wires each listener to its handler and lays out the content pane; it
	 * must run before the constructor touches Panel, Next or the text fields.
	 */
	private void initComponents() {
		jPanel1 = new JPanel();
		LegatorFormLabel1 = new JLabel();
		LegatorFormLabel2 = new JLabel();
		NameField = new JTextField();
		WealthField = new JTextField();
		Commit = new JButton();
		Next = new JButton();
		Panel = new JTabbedPane();
		LegatorFormSeparator2 = new JSeparator();
		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
				.addGap(0, 100, Short.MAX_VALUE));
		jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
				.addGap(0, 100, Short.MAX_VALUE));
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		setTitle("Örökhagyó adatlapja");
		setResizable(false);
		// A click on the frame, or on either label below, asks the scheduler for a context menu
		// with one keyword naming that topic.
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				formMouseClicked(evt);
			}
			});

		LegatorFormLabel1.setText("Az örökhagyó neve:");
		LegatorFormLabel1.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				LegatorFormLabel1MouseClicked(evt);
			}
		});
		
		LegatorFormLabel2.setText("Az örökhagyó vagyona:");
		LegatorFormLabel2.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				LegatorFormLabel2MouseClicked(evt);
			}
		});
		
		// Pressing Enter in the name or wealth field runs the same validation as the Commit
		// button.
		NameField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				NameFieldActionPerformed(evt);
			}
		});
		
		WealthField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				WealthFieldActionPerformed(evt);
			}
		});
		
		Commit.setText("Jóváhagyás");
		Commit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				CommitActionPerformed(evt);
			}
		});
		
		Next.setText("Tovább");
		Next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				NextActionPerformed(evt);
			}
		});


		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(Alignment.LEADING)
						.addGroup(layout.createSequentialGroup().addContainerGap()
								.addGroup(layout.createParallelGroup(Alignment.LEADING)
										.addComponent(LegatorFormSeparator2, GroupLayout.DEFAULT_SIZE, 702, Short.MAX_VALUE)
										.addGroup(Alignment.TRAILING,
												layout.createSequentialGroup().addComponent(Panel, GroupLayout.DEFAULT_SIZE, 627, Short.MAX_VALUE)
														.addPreferredGap(ComponentPlacement.RELATED).addComponent(Next))
										.addGroup(Alignment.TRAILING,
												layout.createSequentialGroup()
														.addGroup(layout.createParallelGroup(Alignment.TRAILING)
																.addGroup(Alignment.LEADING,
																		layout.createSequentialGroup().addComponent(LegatorFormLabel1)
																				.addPreferredGap(ComponentPlacement.RELATED).addComponent(NameField,
																						GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE))
																.addGroup(layout.createSequentialGroup().addComponent(LegatorFormLabel2)
																		.addPreferredGap(ComponentPlacement.RELATED).addComponent(WealthField,
																				GroupLayout.DEFAULT_SIZE, 486, Short.MAX_VALUE)))
														.addPreferredGap(ComponentPlacement.RELATED).addComponent(Commit).addPreferredGap(ComponentPlacement.RELATED)))
								.addContainerGap()));
		layout.setVerticalGroup(
				layout.createParallelGroup(Alignment.LEADING)
						.addGroup(layout.createSequentialGroup().addContainerGap()
								.addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(LegatorFormLabel1)
										.addComponent(NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(WealthField, GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(Commit).addComponent(LegatorFormLabel2))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(LegatorFormSeparator2, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED)
								.addGroup(layout.createParallelGroup(Alignment.TRAILING).addComponent(Next)
										.addComponent(Panel, GroupLayout.DEFAULT_SIZE, 319, Short.MAX_VALUE))
								.addContainerGap()));

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres a 730x438 box; on a 1920x1080 screen the origin is ((1920-730)/2, (1080-438)/2)
        // = (595, 321).
        setBounds((screenSize.width-730)/2, (screenSize.height-438)/2, 730, 438);

	}

	private void formMouseClicked(MouseEvent evt) {
		String keys[] =
			{"Öröklés"};
		scheduler.makeContextMenu(keys, evt);
	}
	
	private void LegatorFormLabel2MouseClicked(MouseEvent evt) {
		String keys[] =
			{"Hagyaték"};
		scheduler.makeContextMenu(keys, evt);
	}
	
	private void LegatorFormLabel1MouseClicked(MouseEvent evt) {
		String keys[] =
			{"Örökhagyó"};
		scheduler.makeContextMenu(keys, evt);
	}

	private void WealthFieldActionPerformed(ActionEvent evt)
	{
		CommitActionPerformed(evt);
	}
	
	private void NameFieldActionPerformed(ActionEvent evt)
	{
		CommitActionPerformed(evt);
	}
	
	/**
	 * On valid input it locks name, wealth and Commit and unlocks the current step's tabs and
	 * Next; on invalid input nothing changes and no message is shown.
	 */
	private void CommitActionPerformed(ActionEvent evt){
		boolean valid = true;
		try {
			// Only whole numbers pass: "1500" is accepted, while "1500.5" or an empty field throws
			// and marks the input invalid.
			Integer.parseInt(WealthField.getText());
		} catch (NumberFormatException ex) {
			valid = false;
			}
	   	if(NameField.getText().equals("")) valid = false;
	   	if(valid) {
	   		NameField.setEnabled(false);
			WealthField.setEnabled(false);
			Commit.setEnabled(false);
		   	// The first step unlocks the children and spouse panels; the second unlocks the
		   	// ancestor and inherited-property panels.
		   	if(choose) {
		   		cp.setAllEnabled(true);
		   		wp.setAllEnabled(true);
		   	}
		   	else {
		   		lp.setAllEnabled(true);
		   		mp.setAllEnabled(true);
		   		fp.setAllEnabled(true);
		   	}
			Next.setEnabled(true);
	   	}
	}
	
	/**
	 * Runs only when Next is clicked; if the checks fail the window stays open with no feedback.
	 */
	private void NextActionPerformed(ActionEvent evt){
		if (choose){
			// The spouse panel decides validity; if it passes, the wealth text, already checked as
			// an integer, is parsed as a double for the model.
			if(wp.isPanelValid()) {
				scheduler.setLegator(NameField.getText(), Double.parseDouble(WealthField.getText()), cp.getNames());
				scheduler.getModel().getLegator().getWife().setName(wp.getWifeName());
				// The scheduler is notified before dispose, so the next window can be opened while
				// this one is being released.
				scheduler.windowClosed();
				dispose();
			}
		}
		else
			if(!mp.getMotherName().equals("") && !mp.getMmotherName().equals("") && !mp.getMfatherName().equals("") && 
				!fp.getFatherName().equals("") && !fp.getFfatherName().equals("") && !fp.getFmotherName().equals("")){
				// Every ancestor name must be non-empty. Each name is written into the Heir placed
				// in the Legator by its constructor, and each link is set from both sides: the
				// legator is given the parent, and the grandparent gets the parent added as a
				// child.
				scheduler.getModel().getLegator().getMother().setName(mp.getMotherName());
				// setParent is called twice on the legator (mother, then father) and twice on each
				// parent, once per grandparent.
				scheduler.getModel().getLegator().setParent(scheduler.getModel().getLegator().getMother());
				scheduler.getModel().getLegator().getMmother().setName(mp.getMmotherName());
				scheduler.getModel().getLegator().getMother().setParent(scheduler.getModel().getLegator().getMmother());
				scheduler.getModel().getLegator().getMmother().addChild(scheduler.getModel().getLegator().getMother());
				scheduler.getModel().getLegator().getMfather().setName(mp.getMfatherName());
				scheduler.getModel().getLegator().getMother().setParent(scheduler.getModel().getLegator().getMfather());
				scheduler.getModel().getLegator().getMfather().addChild(scheduler.getModel().getLegator().getMother());
				scheduler.getModel().getLegator().getFather().setName(fp.getFatherName());
				scheduler.getModel().getLegator().setParent(scheduler.getModel().getLegator().getFather());
				scheduler.getModel().getLegator().getFmother().setName(fp.getFmotherName());
				scheduler.getModel().getLegator().getFather().setParent(scheduler.getModel().getLegator().getFmother());
				scheduler.getModel().getLegator().getFmother().addChild(scheduler.getModel().getLegator().getFather());
				scheduler.getModel().getLegator().getFfather().setName(fp.getFfatherName());
				scheduler.getModel().getLegator().getFather().setParent(scheduler.getModel().getLegator().getFfather());
				scheduler.getModel().getLegator().getFfather().addChild(scheduler.getModel().getLegator().getFather());
				// The panel's list replaces the Legator's only when it is non-null; otherwise the
				// empty list from the Legator constructor stays.
				if(lp.getLineageProperties() != null) 
					scheduler.getModel().getLegator().setLineageProperties(lp.getLineageProperties());
				// Uses the scheduler's second-step callback, unlike windowClosed in the first
				// step.
				scheduler.windowClosed2();
				dispose();
			}
		}
	
	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		// The no-argument constructor skips initComponents and sets no scheduler, so the frame
		// shown here has none of the form's components.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				new LegatorForm().setVisible(true);
			}
		});
	}

}
