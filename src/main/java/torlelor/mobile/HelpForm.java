/*
 * Shows a fixed help screen explaining the two search modes and the abbreviations found in
 * additive descriptions. Its only command, Exit, returns to the shared main menu instead of
 * closing the application.
 */
package torlelor.mobile;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class HelpForm extends Form implements CommandListener {
    public HelpForm () {
        super("ETruth Help");

        try{
            jbInit();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    private void jbInit() throws Exception {
        // The form handles its own commands; without this the Exit command would do nothing.
        this.setCommandListener(this);
        addCommand(new Command("Exit",Command.EXIT,1));
        append ("Use \"Find by E\" option to lookup information on food additive by it's E number. Usually E number can be found on food label (ex. E150d).");
        append ("\nAlso you can lookup information by food additive name. Enter addtive name (ex. Carbon dioxide) in \"Find by Name\" menu.)\n");
        append("You may find following abbreviations in descriptions: \n\n");
        append("FD&C - Food Drug & Cosmetic Colors.\n\n");
        append("HACSG - HyperActive Children's Support Group\n\n");
        append("FDA - US Food and Drug Administration\n");
        append("\n\n");
        append("If you encounter any problems, please contact us at http://www.acmesoft.example");
    }

    public void commandAction(Command command, Displayable displayable) {
        // Exit returns to MainMenu.instance, and since MainMenu builds a new HelpForm on each
        // selection, this form is dropped rather than reused.
        if (command.getCommandType()==Command.EXIT){
           Display.getDisplay(etruthMidlet.instance).setCurrent(MainMenu.instance);
        }
    }
}
