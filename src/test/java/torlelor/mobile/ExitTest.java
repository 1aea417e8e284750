package torlelor.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Command;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** In a JVM of its own, since the MIDlet that it ends is gone for any test after it. */
public class ExitTest extends HostTest {
    @Test
    public void exitFromTheMenuEndsTheMidlet() {
        press(Command.EXIT);
        assertNull(etruthMidlet.instance);
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof etruthMidlet);
    }
}
