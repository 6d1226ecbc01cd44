package Zenlatra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Ez az osztály kezeli a súgógomb megnyomását: a megadott kulcshoz ugrik a súgóban.
 */
public class HelpListener implements ActionListener{
    /**
     * The help topic to jump to. It is fixed when the listener is created.
     */
    String key;
    Help help;
    
    /**
     * Binds one help topic key to the given help window.
     */
    public HelpListener(String key,Help help){
        this.key=key;
        this.help=help;
    }
    
  /**
   * Every button press jumps to the same stored key.
   */
  public void actionPerformed(ActionEvent evt) {
    help.goToKey(key);
  }
}
