/*
 * Drives both searches from the menu: pick an entry, type into the SearchBox, press OK and read
 * the AdditiveForm, covering hits, misses and empty input. Tests that search more than once call
 * showMenu in between, since choose acts only on the menu.
 */
package torlelor.mobile;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;

import org.junit.Test;

public class SearchTest extends HostTest {
    /** Menu item, typed text, OK, then the result form once the search thread has shown it. */
    private static String search(int menuItem, String typed) throws Exception {
        choose(menuItem);
        waitFor(SearchBox.class).setString(typed);
        press(Command.OK);
        return text(waitFor(AdditiveForm.class));
    }

    @Test
    public void findByEShowsTheEntryForACodeTypedAnyWay() throws Exception {
        // Both spellings must give E290, so case and spaces inside or around the code are expected
        // not to matter.
        for (String typed : new String[] {"E290", " e 2 90 "}) {
            String shown = search(MainMenu.findByE, typed);
            // text joins items with nothing between them, so the newline comes from the shown
            // item's own text.
            assertTrue(shown, shown.startsWith("E290\n"));
            assertTrue(shown, shown.contains("Carbon dioxide") && shown.contains("makes drinks fizzy"));
            showMenu();
        }
    }

    @Test
    public void findByEShowsTheDangerIconLabelledWithTheCode() throws Exception {
        String shown = search(MainMenu.findByE, "E102");
        // text renders a labelled ImageItem as "[image label]", so the icon must come before any
        // text.
        assertTrue(shown, shown.startsWith("[image E102]") && shown.contains("Tartrazine"));
    }

    @Test
    public void findByEWithoutAMatchOrANumber() throws Exception {
        assertTrue(search(MainMenu.findByE, "E999").contains("\"E999\" not found"));
        for (String typed : new String[] {"E", ""}) {
            showMenu();
            assertTrue(search(MainMenu.findByE, typed).startsWith("Please enter food additive E number"));
        }
    }

    @Test
    public void findByNameMatchesAFragmentInsideTheName() throws Exception {
        String shown = search(MainMenu.findByName, "gar");
        assertTrue(shown, shown.startsWith("E406\n") && shown.contains("Agar"));
        showMenu();
        // The miss message shows the fragment in upper case: "xyz" comes back as "XYZ".
        assertTrue(search(MainMenu.findByName, "xyz").contains("\"XYZ\" not found"));
        showMenu();
        assertTrue(search(MainMenu.findByName, "").startsWith("Please enter food additive name"));
    }

    @Test
    public void backAndExitReturnToTheBoxAndItsExitToTheMenu() throws Exception {
        // No showMenu is needed here, as each pass ends on the menu.
        for (int type : new int[] {Command.BACK, Command.EXIT}) {
            search(MainMenu.findByE, "E300");
            press(type);
            waitFor(SearchBox.class);
            press(Command.EXIT);
            waitFor(MainMenu.class);
        }
    }
}
