/*
 * Builds the application's top-level implicit list and routes each selection to a new screen. The
 * constructor publishes itself as the static instance that every other screen uses to come back
 * here. Exit ends the MIDlet through etruthMidlet.exit; any other command, including the implicit
 * selection, is dispatched on the selected index.
 */
package torlelor.mobile;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class MainMenu extends List implements CommandListener {
   
    public static final String menuItems[]={"Find by \"E\"","Find by Name","Help","About"};
    /**
     * These indexes must follow the order of menuItems, since commandAction switches on the
     * selected position.
     */
    public static final int findByE=0;
    public static final int findByName=1;
    public static final int help=2;
    public static final int about=3;
    public static MainMenu instance;
    

    public MainMenu() {
        super("ETruth Trial",List.IMPLICIT,menuItems,null);
    
        try{
            jbInit();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        

    }

    private void jbInit() throws Exception {
        instance=this;
        this.setCommandListener(this);
        addCommand(new Command("Exit",Command.EXIT,1));
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command.getCommandType()==Command.EXIT){
            etruthMidlet.exit();
            return;
        }
       
        // In an IMPLICIT list, choosing an item fires the select command, so this switch runs on
        // selection; each case builds a fresh screen.
        switch (getSelectedIndex()){
            case findByE:
                Display.getDisplay(etruthMidlet.instance).setCurrent(new SearchBox(SearchBox.modeE));
                break;
            case findByName:
                Display.getDisplay(etruthMidlet.instance).setCurrent(new SearchBox(SearchBox.modeName));
                break;
            case help:
                Display.getDisplay(etruthMidlet.instance).setCurrent(new HelpForm());
                break;
            case about:
                Display.getDisplay(etruthMidlet.instance).setCurrent(new AboutForm());
                break; 
        }
         
    }
}
