/*
 * Supplies a full-screen Canvas with an empty paint and an Exit command, which etruthMidlet
 * creates only to read the screen width and height.
 */
package torlelor.mobile;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class BlankCanvas extends Canvas implements CommandListener {
    public BlankCanvas() {
        try{
            jbInit();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    protected void paint(Graphics g) {
    }

    private void jbInit() throws Exception {
        this.setCommandListener(this);
        addCommand(new Command("Exit",Command.EXIT,1));
    }

    /**
     * The listener ignores every command, including Exit.
     */
    public void commandAction(Command command, Displayable displayable) {}
}
