/*
 * Shows a help window in which the left side of a split pane lists topic names and the right side
 * shows the text for the chosen topic. The constructor builds the components and then fills the
 * list model with the topic names. A mouse click or a key release on the list passes the selected
 * name to fillDescription, which matches it against fixed strings and writes the matching text
 * into the read-only text area. Other code can open the window on one topic through goToKey. Two
 * buttons show the about and ptk frames, which are built once together with this frame.
 */
package Zenlatra;

import javax.swing.DefaultListModel;

/**
 * Each list entry is both the label the user sees and the lookup key for fillDescription, so the
 * two must use identical strings.
 */
public class Help extends javax.swing.JFrame {
    
    /**
     * Raw model behind keyList from the end of initComponents on; fillKeyList appends every topic
     * name to it, and a name added here needs a branch in fillDescription with exactly the same
     * text or selecting it changes nothing.
     */
    DefaultListModel keyListModel = new javax.swing.DefaultListModel();
    /**
     * Built when this frame is built, so every press of the about button shows this same instance
     * rather than a new frame.
     */
    aboutFrame about = new aboutFrame();
    /**
     * Like about, a single instance reused by every press of ptkButton.
     */
    ptkFrame ptk = new ptkFrame();
    
    /**
     * Creates new form Help
     */
    public Help() {
        // Builds the components and binds keyList to keyListModel before any entries exist.
        initComponents();
        // The entries go into the already bound model, so the list shows all 21 names when the
        // frame appears.
        fillKeyList();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
  @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

    jSplitPane1 = new javax.swing.JSplitPane();
    descriptionScrollPane = new javax.swing.JScrollPane();
    descriptionTextArea = new javax.swing.JTextArea();
    keyScrollPane = new javax.swing.JScrollPane();
    keyList = new javax.swing.JList();
    aboutButton = new javax.swing.JButton();
    jLabel1 = new javax.swing.JLabel();
    ptkButton = new javax.swing.JButton();

    setTitle("Help");

    // Puts the divider 300 pixels from the left, so the topic list gets that width and the
    // description gets the rest.
    jSplitPane1.setDividerLocation(300);

    descriptionTextArea.setColumns(20);
    // Read-only: the text only ever comes from fillDescription.
    descriptionTextArea.setEditable(false);
    // Together with word wrapping below, long descriptions break at word ends and scroll only
    // vertically inside the scroll pane.
    descriptionTextArea.setLineWrap(true);
    descriptionTextArea.setRows(5);
    descriptionTextArea.setWrapStyleWord(true);
    descriptionScrollPane.setViewportView(descriptionTextArea);

    jSplitPane1.setRightComponent(descriptionScrollPane);

    keyList.setModel(new javax.swing.AbstractListModel() {
      String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
      public int getSize() { return strings.length; }
      public Object getElementAt(int i) { return strings[i]; }
    });
    // Replaces the model set just above; from here on the list shows the entries of keyListModel.
    keyList.setModel(keyListModel);
    // A click changes the selection before mouseClicked runs, so the handler reads the entry just
    // clicked.
    keyList.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(java.awt.event.MouseEvent evt) {
        keyListMouseClicked(evt);
      }
    });
    // Released rather than pressed: the list moves its selection after the key listeners of the
    // press have run.
    keyList.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyReleased(java.awt.event.KeyEvent evt) {
        keyListKeyReleased(evt);
      }
    });
    // Wrapping the list in a scroll pane keeps all entries reachable when they don't fit in the
    // 422-pixel pane height.
    keyScrollPane.setViewportView(keyList);

    jSplitPane1.setLeftComponent(keyScrollPane);

    aboutButton.setText("Névjegy");
    aboutButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        aboutButtonActionPerformed(evt);
      }
    });

    jLabel1.setText("Forrás:  Vékás Lajos: Öröklési jog, Eötvös József Könyvkiadó 1997, 1959. évi IV. törvény, a Polgári Törvénykönyvről");

    // The label names the legal sections the ptk frame is opened for; the handler only makes that
    // frame visible.
    ptkButton.setText("Ptk. 598-622. §");
    ptkButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        ptkButtonActionPerformed(evt);
      }
    });

    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    // Horizontally the split pane and the about button stretch across the full width, with 718
    // pixels preferred; on the bottom row ptkButton keeps a fixed 141 pixels and the source label
    // takes the remaining width.
    layout.setHorizontalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(jSplitPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 718, Short.MAX_VALUE)
          .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
            .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 573, Short.MAX_VALUE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(ptkButton, javax.swing.GroupLayout.PREFERRED_SIZE, 141, javax.swing.GroupLayout.PREFERRED_SIZE))
          .addComponent(aboutButton, javax.swing.GroupLayout.DEFAULT_SIZE, 718, Short.MAX_VALUE))
        .addContainerGap())
    );
    // Vertically the about button sits on top, the split pane is fixed at 422 pixels, and the
    // label and ptkButton share one baseline-aligned row with the button fixed at 18 pixels; the
    // last gap can grow without limit, so extra window height goes below the bottom row instead of
    // into the split pane.
    layout.setVerticalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addComponent(aboutButton)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(jSplitPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 422, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
          .addComponent(jLabel1)
          .addComponent(ptkButton, javax.swing.GroupLayout.PREFERRED_SIZE, 18, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // Sizes the window from the preferred sizes above: about 718 pixels of content wide plus the
    // container gaps.
    pack();
  }// </editor-fold>//GEN-END:initComponents

    /**
     * Makes the shared ptk frame visible; pressing again while it is shown opens no second copy.
     */
    private void ptkButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ptkButtonActionPerformed
        ptk.setVisible(true);
    }//GEN-LAST:event_ptkButtonActionPerformed

    /**
     * A key release fires whether or not the key moved the selection, so this simply shows
     * whatever entry is selected now.
     */
    private void keyListKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_keyListKeyReleased
        Object selected = keyList.getSelectedValue();
        // getSelectedValue returns null while nothing is selected, so the check keeps toString
        // from being called on null.
        if (selected != null)
            fillDescription(selected.toString());
    }//GEN-LAST:event_keyListKeyReleased

    /**
     * Shows the shared about frame; repeated presses reuse the same instance.
     */
    private void aboutButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_aboutButtonActionPerformed
        about.setVisible(true);
    }//GEN-LAST:event_aboutButtonActionPerformed

    private void keyListMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_keyListMouseClicked
        // A control-click on the selected entry clears the selection, and then there is nothing
        // to show.
        Object selected = keyList.getSelectedValue();
        // Same null rule as the key handler: only a selected entry has text to show.
        if (selected != null)
            fillDescription(selected.toString());
    }//GEN-LAST:event_keyListMouseClicked
   
    /**
     * Order here sets the order in the list; the first entry is the usage topic and comes before
     * the legal terms.
     */
    private void fillKeyList()
    {
        // Each string must match a key compared in fillDescription character for character,
        // because the lookup uses equals.
        keyListModel.addElement("Ismertető");
        keyListModel.addElement("Öröklés");
        keyListModel.addElement("Örökhagyó");
        keyListModel.addElement("Hagyaték");
        keyListModel.addElement("Örökös");
        keyListModel.addElement("Kiesés");
        keyListModel.addElement("Érdemtelenség");
        keyListModel.addElement("Lemondás");
        keyListModel.addElement("Visszautasítás");
        keyListModel.addElement("Helyettesítési elv");
        keyListModel.addElement("Gyermekek öröklése");
        keyListModel.addElement("Házastárs öröklése");
        keyListModel.addElement("Parentéláris öröklés");
        // This entry and the key on the matching branch of fillDescription are spelled the same
        // way, so they match each other even though the heading in the shown text differs.
        keyListModel.addElement("Az els parentéla öröklési rendje");
        keyListModel.addElement("A második parentéla öröklési rendje");
        keyListModel.addElement("A harmadik (csonka) parentéla öröklési rendje");
        keyListModel.addElement("Osztályrabocsátás");
        keyListModel.addElement("Az özvegyi jog megváltása");
        keyListModel.addElement("Ági öröklés");
        keyListModel.addElement("Ági vagyon");
        keyListModel.addElement("Az ági öröklés rendje");
    }
    
    /**
     * Compares the whole key against each topic name with case-sensitive equals, in a row of
     * separate ifs; because the names are distinct, at most one branch sets the text. A key that
     * matches none leaves the previous text in place, and a null key throws a NullPointerException
     * at the first equals call. For example, goToKey("Hagyaték") skips every branch but the fourth
     * and replaces the text once.
     */
    private void fillDescription(String key)
    {
        // Each text starts with a tab, the topic name and a blank line, which serves as a heading
        // in the text area.
        if (key.equals("Ismertető"))
            descriptionTextArea.setText("\tIsmertető\n\n A program jelenlegi verziójának használata, korlátai:\n- Ha valaki nem örökölhet, de van osztályra bocsátott vagyona, a gyerekeihez kell beírni azokat.\n- A csonka parentéla öröklését a program nem képes kezelni.\n- Ági öröklés esetén az ági vagyonok elosztásával és számolásával néhány esetben gondok lehetnek.\n");
        
        // From here on each branch holds one legal term; the text is shown exactly as written
        // here, including its line breaks.
        if (key.equals("Öröklés"))
            descriptionTextArea.setText("\tÖröklés\n\n Az ember vagyonában halála esetén bekövetkező egyetemes jogutódlás.");
        
        if (key.equals("Örökhagyó"))
            descriptionTextArea.setText("\tÖrökhagyó\n\n Az elhunyt személy, a meghalt tulajdonos, akinek vagyonában halál miatt egyetemes jogutódlás következik be.");
        
        if (key.equals("Hagyaték"))
            descriptionTextArea.setText("\tHagyaték\n\n Az örökhagyóról halála esetén jogutódaira átszálló egész - aktív és passzív - vagyon: vagyontárgyainak, valamint polgári jogi jelleg vagyoni jogainak és kötelezettségeinek összessége.");
        
        if (key.equals("Örökös"))
            descriptionTextArea.setText("\tÖrökös\n\n Akire az örökhagyó hagyatéka száll, a hányad szerint örökl több örököst örököstársaknak nevezzük. Az öröklés feltétele a jogképesség, örökös egyaránt lehet természetes személy, jogi személy és jogi személyiség nélküli gazdasági társaság (a méhmagzat öröklési képessége az élveszületés feltételéhez kötött). Az öröklésnek szintén feltétele az örökhagyó túlélése, amelynek bizonyítása pl. tömeges balesetek, katasztrófák esetén jelenthet problémát.");
        
        if (key.equals("Kiesés"))
            descriptionTextArea.setText("\tKiesés\n\n Azok az esetek, amelyek folytán az érintett személy öröklésre nem jogosult.");
        
        if (key.equals("Érdemtelenség"))
            descriptionTextArea.setText("\tÉrdemtelenség\n\n Az érdemtelenségre vezet magatartások vagy az örökhagyó élete ellen, vagy az örökhagyó utáni öröklési rend ellen irányuló magatartást jelentenek. Az ilyen cselekmények elkövetjüket megfosztják attól a jogától, hogy az örökhagyó vagyonából bármilyen címen részesedjék. \n Hivatalból nem vehet figyelembe, csak az hivatkozhat rá, aki az érdemtelen személy kiesése folytán maga örökölne. Az érdemtelenséget megalapozó magatartást az örökhagyó, illetve aki ellen a cselekmény irányult megbocsáthatja, ekkor már nem lehet rá hivatkozni.");
        
        if (key.equals("Lemondás"))
            descriptionTextArea.setText(" \tLemondás\n\n Az öröklésrl történ lemondás az örökhagyó és a törvényes öröklésre jogosult közötti, még az örökhagyó életében írásbeli szerzdéssel történik. A lemondásra akár ingyenesen, akár ellenérték fejében sor kerülhet. A lemondás terjedelmére vonatkozóan az örökhagyó és a törvényes öröklésre jogosult szabadon megállapodhat. A lemondás - ellenkez megállapodás hiányában - a megntt örökrészre is kiterjed, kivéve ha a gyarapodás olyan rendkívüli, hogy annak ismeretében a lemondó nyilatkozatot nem tette volna meg. A lemondási szerzdésben megjelölheti azt a személyt, aki az örökhagyó után a lemondás folytán örököl. \n A lemondó leszármazóira a lemondás csak akkor hat ki, ha a szerzdés kifejezetten így rendelkezik.");
        
        if (key.equals("Visszautasítás"))
            descriptionTextArea.setText("\tVisszautasítás\n\n Az öröklés megnyílása után tett olyan egyoldalú nyilatkozat, amelyben az örökös kinyilvánítja, hogy nem kíván örökölni. Nincs formához kötve, feltételhez nem köthet, egyértelmnek kell lennie, visszavonni nem lehet, hatálya csak az érdekeltek közös megállapodásával szüntethet meg. Csak az adott személyre vonatkozik. \n Az állam, mint törvényes örökös nem élhet ezzel a joggal.");
        
        if (key.equals("Helyettesítési elv"))
            descriptionTextArea.setText("\tHelyettesítési elv\n\n Az öröklésbl kiesett gyermek vagy távolabbi leszármazó helyén egymásközt egyenl részekben a kiesett gyermekei örökölnek.");
        
        if (key.equals("Gyermekek öröklése"))
            descriptionTextArea.setText("\tGyermek öröklése\n\n Törvényes örökös elssorban az örökhagyó gyermeke, több gyermek fejenként egyenl részben örököl.");
        
        // This text also points to the name under which the program labels this reason for
        // exclusion.
        if (key.equals("Házastárs öröklése"))
            descriptionTextArea.setText("\tHázastárs öröklése\n\n Ha leszármazó nincs, a házastárs örököl.\n Az özvegy törvényes öröklésének jogalapját az örökhagyó halálakor fennálló házasság teremti meg.\n Kiesik az öröklésbl az házastárs, ha az örökhagyó halálakor a házastársi életközösség már nem állt fenn, és annak visszaállítására nem volt kilátás (a programban: törvény tiltja kiesési ok).\n Leszármazók mellett a házastársat özvegyi jog illeti meg, amely a teljes vagyonra kiterjed haszonélvezeti jog.");
        
        if (key.equals("Parentéláris öröklés"))
            descriptionTextArea.setText("\tParentéláris öröklés\n\n A törvény az azonos felmeni fokon lév egyenesági rokonokat és azok leszármazóit egyetlen öröklési csoportba (parentélába) osztja be. Az adott parentélába tartozó személyek - függetlenül az örökhagyóhoz fzd rokonsági kapcsolat távolságától - megelzik a következ parentélába tartozó rokonkat. A nagyszülkön túli felmenk is egy csoportba tartoznak, leszármazóik nem, k viszont egyenl arányban örökölnek (csonka parentéla).");
        
        if (key.equals("Az els parentéla öröklési rendje"))
            descriptionTextArea.setText("\tAz első parentéla öröklési rendje\n\n Leszármazók és házastárs hiányában az örökhagyó szüli örökölnek fejenként egyenl részben. Az öröklésbl kiesett szül helyén ennek leszármazói örökölnek olyan módon, mint a gyermek helyén annak leszármazói. Ha a kiesett szülnek nincs leszármazója, egyedül a másik szül, illetleg annak leszármazói örökölnek. A helyettesítési elv érvényesül, a szülknek nem kell egymással házastársi kapcsolatban élniük, öröklésüket az örökhagyóhoz fzd rokonság alapozza meg.");
        
        if (key.equals("A második parentéla öröklési rendje"))
            descriptionTextArea.setText("\tA második parentéla öröklési rendje\n\n Leszármazóknak, házastársnak, szülknek és szülk leszármazóinak hiányában törvényes örökösök egyenl részekben az örökhagyó nagyszüli. Az öröklésbl kiesett nagyszül helyén ennek leszármazói örökölnek ugyanúgy, mint a kies szül helyén ennek leszármazói. Ha a kiesett nagyszülnek leszármazója nincs, helyette nagyszülpárja, ha pedig ez is kiesett, ennek helyén leszármazója örököl. Ha valamelyik nagyszülpár kiesett, és helyükön leszármazójuk nem örökölhet, az egész hagyatékot a másik nagyszülpár vagy ezek leszármazója örökli. A helyettesítési elv itt is érvényesül és a nagyszülknek sem kell egymással házastársi kapcsolatban élniük, öröklésüket az örökhagyóhoz fzd rokonság alapozza meg. Az els parentélához képest különbség, hogy a második parentélában egy nagyszülpár és az  leszármazóik külön öröklési csoportot képeznek. ");
        
        // Last of the three parentéla topics listed in a row in fillKeyList; as the usage text
        // notes, the calculation itself does not cover this case.
        if (key.equals("A harmadik (csonka) parentéla öröklési rendje"))
            descriptionTextArea.setText("\tA harmadik (csonka) parentéla öröklési rendje\n\n Ha sem az örökhagyó nagyszülje, sem a nagyszülktl leszármazó nem örökölhet, törvényes örökösök fejenként egyenl részekben az örökhagyó távolabbi felmeni.");
        
        if (key.equals("Osztályrabocsátás"))
            descriptionTextArea.setText("\tOsztályrabocsátás\n\n Ha több leszármazó közösen örököl, mindegyik örököstárs köteles a hagyaték értékéhez hozzászámítani annak az ingyenes adománynak az értékét, amelyben t az örökhagyó életében részesítette, feltéve hogy a hozzászámítást az örökhagyó kikötötte, vagy a körülményekbl arra lehet következtetni, hogy a juttatást a hozzászámítás kötelezettségével adta. Az ingyenes adományban részesített leszármazó ezen adomány értékével csökentett részt kap a hagyatékból (a szokásos mérték ajándékokat nem kell osztályra bocsátani). Az osztályrabocsátás számítás úgy történik, hogy az osztályrabocsátási kötelezettséggel kapott ingyenes adományok juttatáskori értékét hozzá kell számítani a hagyatékhoz, s az így kapott összesített érték alapján kell a leszármazók örökrészét meghatározni; az ingyenes adományben részesített örökösök örökrészébl pedig le kell vonni az osztályrabocsátott adomány értékét. Túladományozásnak nevezik, amikor az adomány értéke meghaladja a leszármazó kiszámított örökrészét, ilyenkor  nem részesül az örökségbl.");
        
        if (key.equals("Az özvegyi jog megváltása"))
            descriptionTextArea.setText("\tAz özvegyi jog megváltása\n\n A hagyatékot terhel özvegyi haszonélvezeti jog megváltását kérheti mind a házastárs, mind az állagörökösö. Indokolt esetben elutasítható - ha az özvegyi jog célja, a házastárs korábbi életkörülményeinek fenntartása meghiúsulna, vagy az állagörökös jogos és méltányos érdekei szenvednének sérelmet. Megváltás folytán az özvegyet a leszármazókkal szemben egy gyermekrész, ági öröklés esetén az ági vagyon egy harmada illeti meg. Megváltást a hagyatéki eljárás során, ennek hiányában az öröklés megnyílásától számított egy éven belül lehet kezdeményezni.");
        
        if (key.equals("Ági öröklés"))
            descriptionTextArea.setText("\tÁgi öröklés\n\n Célja, hogy biztosítsa a családi vagyonnak az eredeti családi ágon történ maradását, ha az örökhagyónak nincsenek leszármazó örökösei. Ezért, ha nem az örökhagyó leszármazója a törvényes örökös, az örökhagyóra valamelyik felmenjérl öröklés vagy ingyenes juttatás útján hárult vagyontárgy ági öröklés alá esik. Az ági vagyont azon felmeni ágon lev rokonok illetve az  leszármazóik öröklik, amely felmeni ágról az illet vagyontárgy az örökhagyó hagyatékába került.  ");
        
        if (key.equals("Ági vagyon"))
            descriptionTextArea.setText("\tÁgi vagyon\n\n Az a vagyontárgy, amelynek felmeni, vagy oldalági rokontól ingyenesen háramlott az örökhagyóra, és az örökség megnyílásakor természetben még megvan, pótlásának, megtérítésének nincs helye. Ági vagyon az a vagyontárgy is, amelynek a vásárlásához az örökhagyónak valamelyik felmenje adta a vételárat. A vagyontárgy ági jellegét annak kell bizonyítania, aki arra ezen a címen igényt támaszt. Az ági vagyontárgyat elssorban természetben kell kiadni, ha ez célszertlennek mutatkozik a bíróság elrendelheti a pénzbeli kiegyenlítést.");
        
        // Last branch; the text uses line breaks and indented dashes to form a list inside the
        // text area.
        if (key.equals("Az ági öröklés rendje"))
            descriptionTextArea.setText("\tAz ági öröklés rendje\n\n A szül örökli azokat a vagyontárgyakat, amelyek róla vagy felmenjérl hárultak az örökhagyóra. A kies szül helyén leszármazói a törvényes öröklés általános szabályai szerint örökölnek. Ha sem az ági vagyontárgyak öröklésére jogosult szül, sem szüli leszármazó nincs, a nagyszül, ha nagyszül sincs, az örökhagyó távolabbi felmenje örökli azt a vagyontárgyat, amely róla vagy felmenjérl hárult az örökhagyóra. \n Az ági öröklés rendje a következ eltéréseket mutatja a felmen- és oldalrokonok törvényes öröklésének általános rendjéhez képest:\n   - a vagyontárgy csak az eredetét képez felmeni ágon örökldik, és nem osztódik a felmen-párok között\n   - csak az els (szüli) parentéla teljes, a nagyszüli leszármazók nem támaszthatnak ági öröklési jogi igényt\n   - az ági vagyontárgy legfeljebb addig a felmenig örökldik, akitl a vagyontárgy az örökhagyó tulajdonába került\n   - a nagyszüln túli felmenk nem egyszerre és egyenl arányban örökölnek, hanem közölük csak az örökli az ági vagyontárgyakat, akitl a vagyontárgy az örökhagyó hagyatékába került");
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
  private javax.swing.JButton aboutButton;
  /**
   * Holds descriptionTextArea and gives it a vertical scroll bar for the longer texts.
   */
  private javax.swing.JScrollPane descriptionScrollPane;
  /**
   * The only component fillDescription writes to; the handlers and goToKey reach it only through
   * that method.
   */
  private javax.swing.JTextArea descriptionTextArea;
  private javax.swing.JLabel jLabel1;
  private javax.swing.JSplitPane jSplitPane1;
  /**
   * Raw JList whose entries are Strings from keyListModel; the handlers call toString on the
   * selected value to get the key.
   */
  private javax.swing.JList keyList;
  private javax.swing.JScrollPane keyScrollPane;
  private javax.swing.JButton ptkButton;
  // End of variables declaration//GEN-END:variables

    public void goToKey(String key)
    {
        // The frame is shown first, so a call from elsewhere brings up the help window even if it
        // was closed or never opened.
        this.setVisible(true);
        // Selects the entry equal to key and scrolls the list so it can be seen; the second
        // argument asks for the scroll.
        keyList.setSelectedValue(key, true);
        // Selecting in code fires neither the mouse nor the key listener, so the text has to be
        // filled here directly; an unknown key leaves the old text, and the null rule of
        // fillDescription applies.
        fillDescription(key);
    }
}
