/*
 * Starts the application: the constructor builds the main menu and publishes the static instance
 * that screens use to reach the Display, and startApp shows the menu and records the screen size
 * that AdditiveForm uses for its dividers.
 */
package torlelor.mobile;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class etruthMidlet extends MIDlet {
    private MainMenu mainMenu;
    public static etruthMidlet instance;
    
    public int screenWidth;
    public int screenHeight;
    
    public etruthMidlet () {
        mainMenu=new MainMenu();
        instance=this;
    }

    public void startApp() {
        Display.getDisplay(this).setCurrent(mainMenu);
        Canvas c=new BlankCanvas();
        screenWidth=c.getWidth();
        screenHeight=c.getHeight();
        c=null;
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
    
    public static void exit() {
        instance.destroyApp(true);
        instance.notifyDestroyed();
        instance=null;
    }
}
