package torlelor.mobile;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.microemu.app.Headless;

/**
 * Starts ETruth once in this JVM as the phone's host does, then drives its screens as key presses
 * do. Screen changes reach the display through the host's event queue, so the helpers wait for them.
 */
public abstract class HostTest {
    private static boolean started;

    @Before
    public void showMenu() throws Exception {
        if (!started) {
            started = true;
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "torlelor.mobile.etruthMidlet"});
            for (int i = 0; i < 200 && etruthMidlet.instance == null; i++) Thread.sleep(50);
        } else {
            Display.getDisplay(etruthMidlet.instance).setCurrent(MainMenu.instance);
        }
        // On the first start, the menu must be what startApp shows.
        waitFor(MainMenu.class);
    }

    static Displayable current() {
        return Display.getDisplay(etruthMidlet.instance).getCurrent();
    }

    static <T> T waitFor(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 200 && !type.isInstance(current()); i++) Thread.sleep(50);
        if (!type.isInstance(current())) throw new AssertionError("expected " + type.getSimpleName() + ", shown: " + current());
        return type.cast(current());
    }

    static void choose(int item) {
        MainMenu.instance.setSelectedIndex(item, true);
        MainMenu.instance.commandAction(List.SELECT_COMMAND, MainMenu.instance);
    }

    static void press(int commandType) {
        Displayable screen = current();
        ((CommandListener) screen).commandAction(new Command("", commandType, 1), screen);
    }

    /** The form's items as a reader sees them: the text of each, or its label for an image. */
    static String text(Form form) {
        StringBuffer all = new StringBuffer();
        for (int i = 0; i < form.size(); i++) {
            Item item = form.get(i);
            if (item instanceof StringItem) all.append(((StringItem) item).getText());
            else if (item instanceof ImageItem && item.getLabel() != null) all.append("[image ").append(item.getLabel()).append("]");
        }
        return all.toString();
    }
}
