package torlelor.mobile;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class AboutForm extends Form implements CommandListener {
    public AboutForm() {
        super("About ETruth");
        // Any exception from jbInit is only printed, so the form still opens with whatever text
        // was appended before the failure.
        try{
            jbInit();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    private void jbInit() throws Exception {
        this.setCommandListener(this);
        addCommand(new Command("Back",Command.BACK,1));
        append ("ETruth Trial 1.0\n\n");
        append ("Content of application was prepared accurately from concerned sources for educational purposes only. It does not have medical identity. Acme Soft and it employees "+
                " does not accept any liability if information supplied with application is inaccurate, or an unwanted state occurs as a result of applying information from ETruth application." +
                " You can always check for updates and new software at http://www.acmesoft.example." +
                "\n\n");
        append("Copyright 2003 Acme Soft");
    }

    public void commandAction(Command command, Displayable displayable){
        // Back is the only command added here, and it returns to the one MainMenu instance built
        // at startup rather than to a new menu.
        if (command.getCommandType()==Command.BACK) {
            Display.getDisplay(etruthMidlet.instance).setCurrent(MainMenu.instance);
            return;
        }
    }
}
