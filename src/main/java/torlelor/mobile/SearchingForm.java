/*
 * Shows a "Searching..." notice while SearchBox runs a lookup on its own thread; no commands are
 * added, so its listener has nothing to handle.
 */
package torlelor.mobile;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class SearchingForm extends Form implements CommandListener {
    public SearchingForm() {
        super("Please wait");
        
        try{
            jbInit();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    
    private void jbInit() throws Exception {
        this.setCommandListener(this);
        append ("Searching...");
    }

    public void commandAction(Command command, Displayable displayable) {}
}
