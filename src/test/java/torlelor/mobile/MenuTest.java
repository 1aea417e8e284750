/*
 * Checks that the main menu appears after start with its title and four entries in order, and that
 * Help and About each open their form and go back to the menu. Each test begins from the menu, and
 * every screen change is awaited with waitFor.
 */
package torlelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;

import org.junit.Test;

public class MenuTest extends HostTest {
    @Test
    public void startShowsTheMenu() throws Exception {
        MainMenu menu = waitFor(MainMenu.class);
        assertEquals("ETruth Trial", menu.getTitle());
        assertEquals(4, menu.size());
        String[] items = {"Find by \"E\"", "Find by Name", "Help", "About"};
        for (int i = 0; i < items.length; i++) assertEquals(items[i], menu.getString(i));
    }

    @Test
    public void helpShowsItsTextAndExitReturnsToTheMenu() throws Exception {
        // choose marks the entry and then calls the menu's own commandAction with SELECT_COMMAND,
        // as the select key would.
        choose(MainMenu.help);
        Form help = waitFor(HelpForm.class);
        assertTrue(text(help).contains("Find by E"));
        // press builds a new Command of this type, so the form must react to the command's type.
        press(Command.EXIT);
        waitFor(MainMenu.class);
    }

    @Test
    public void aboutShowsItsTextAndBackReturnsToTheMenu() throws Exception {
        choose(MainMenu.about);
        Form about = waitFor(AboutForm.class);
        assertTrue(text(about).contains("Copyright 2003 Acme Soft"));
        press(Command.BACK);
        waitFor(MainMenu.class);
    }
}
