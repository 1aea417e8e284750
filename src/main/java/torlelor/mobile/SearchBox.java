/*
 * Collects the search text for an E number or a name and runs the lookup off the event thread. OK
 * shows a wait screen, creates a fresh AdditiveForm and starts a thread whose run method searches
 * and then displays that form. The static instance lets the result form's Back and Exit return to
 * the most recently constructed box.
 */
package torlelor.mobile;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class SearchBox extends TextBox implements Runnable,CommandListener {
    public static SearchBox instance;
    public static final int modeE=0;
    public static final int modeName=1;
    public int mode=modeE;
    public AdditiveForm result;
  
    public SearchBox(int mode) {
        // E mode starts with "E" already typed, so the user only adds the number and suffix.
        super ("","E",7,TextField.ANY);
        if (mode==modeE){
            setTitle("Find by E");
            setString("E");
            setMaxSize(7);
        }
        else{
             setTitle("Find by Name");
             setString("");
             setMaxSize(30);
        }

        this.mode=mode;

        try{
            jbInit();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    private void jbInit() throws Exception {
        instance=this;
        setMaxSize(30);
        this.setCommandListener(this);
        addCommand(new Command("OK",Command.OK,1));
        addCommand(new Command("Exit",Command.EXIT,1));
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command.getCommandType()==Command.EXIT){
            Display.getDisplay(etruthMidlet.instance).setCurrent(MainMenu.instance);
        }
        if (command.getCommandType()==Command.OK){
            if (result!=null) result=null;
            Display.getDisplay(etruthMidlet.instance).setCurrent(new SearchingForm());
            result=new AdditiveForm ();
            // The search runs on its own thread so commandAction returns at once and the wait
            // screen can be drawn while the resource is scanned.
            new Thread (this).start();
        }

    }

    public void run(){
        String query=getString().trim().toUpperCase();
        
        if (mode==modeE){
            String code="";
            // Every space is dropped, so " e 102 " becomes "E 102" after trim and uppercasing,
            // then "E102".
            for (int i=0;i<query.length();i++)
                if (query.charAt(i)!=' ')
                    code=code+query.charAt(i);
            result.searchByE(code);           
        }
        else{
            result.searchByName(query);
        }    
       Display.getDisplay(etruthMidlet.instance).setCurrent(result);
       System.gc();
    }
    
}
