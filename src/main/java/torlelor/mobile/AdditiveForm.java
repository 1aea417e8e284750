/*
 * Looks up food additive entries in a bundled text resource and lays the match out on this form.
 * SearchBox calls searchByE or searchByName on a fresh form from a worker thread; these reject
 * empty input with a hint and then call lookupCode or searchByNameFragment. Those open the
 * resource and walk it record by record through readField and advanceRecord, which share the
 * stream, the StringBuffer and lastChar for the length of one scan. A match is rendered by
 * showEntry and a miss by showNotFound.
 */
package torlelor.mobile;

import java.io.InputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;

public class AdditiveForm extends Form implements CommandListener {
    private InputStream input;
    private StringBuffer sb;
    
    /**
     * Last byte read from the resource, or -1 once the data ends or a read fails; the scan loops
     * test it to stop.
     */
    private int lastChar;
    
    public void showEntry(String title,String caption,String text,String danger){
    
        // The width depends on screenWidth, set in etruthMidlet.startApp; on a 128-pixel screen
        // the divider is 124 by 3 pixels, and the line at y=2 is clipped to that width.
        Image divider=Image.createImage(etruthMidlet.instance.screenWidth-4,3);
        Graphics g=divider.getGraphics();
        g.drawLine(1,2,etruthMidlet.instance.screenWidth,2);
        
        // Only the flag value "D" gets the danger icon in place of the plain title; if neither
        // icon loads, "DANGER!" is appended and the title is not shown.
        if (danger.compareTo("D")==0) {
           try{
                Image icon;
               if (Display.getDisplay(etruthMidlet.instance).isColor())
                icon=Image.createImage("/torlelor/mobile/danger.png");
                else
                   icon=Image.createImage("/torlelor/mobile/dangerbw.png");
                append(new ImageItem(title,icon,ImageItem.LAYOUT_CENTER,null));
                icon=null;
                
            }
            catch (Exception ex){
                append ("DANGER!\n");
            }
            
        }
        else
            append(title+"\n");
            
        // Each divider is appended as an immutable copy because a MIDP 1.0 ImageItem does not
        // accept a mutable image.
        append(new ImageItem(null,Image.createImage(divider),ImageItem.LAYOUT_CENTER,null));
        append(caption);
        append(new ImageItem(null,Image.createImage(divider),ImageItem.LAYOUT_CENTER,null));
        if (text.length()>0)
            append(text);
        else
            append("Description not available");
        append(new ImageItem(null,Image.createImage(divider),ImageItem.LAYOUT_CENTER,null));
        
    }
    
    public void showNotFound (String entry){
        append("Sorry, information on food additive \""+entry+"\" not found. \n"+
        "Check for application updates on www.acmesoft.example."+
        "\n You tried to find additive that is not in our database yet. We would appreciate your "+
        "sending additive name/number to etruth@acmesoft.example and we'll get it available to you in next release.");
    }
    
    public void showENumberHint (){
     append ("Please enter food additive E number (example: E102)");
    }
    
    public void showNameHint (){
     append ("Please enter food additive name (example: agar)");
    }
    
    // Reads one '^'-terminated field; returns "" at end of data or on error.
    public String readField(){
        try{
                lastChar=input.read();
                sb.setLength(0);
                
                while (lastChar!=-1){
                    // The '^' is consumed but not stored, so the next call starts at the first
                    // character of the following field.
                    if (lastChar=='^') return sb.toString(); 
                    sb.append((char)lastChar);
                    lastChar=input.read();
                }                
        }
        catch (Exception ex){
            // A read error is treated like end of data so the callers' loops stop.
            lastChar=-1;
        }
        return "";        
    }
    
    // Skips past the next '|' and the two characters after it.
    public boolean advanceRecord (){
        try{
            while (input.read()!='|');
            // Running out of data here returns false; the callers ignore the result, and their
            // next readField sees -1 and ends the loop.
            if ((lastChar=input.read())==-1) return false;
            if ((lastChar=input.read())==-1) return false;
            return true;
        }
        catch (Exception ex){
        
        }
        return false;
    }
        
    public boolean lookupCode(String code){
        try{
            // Each search reopens the resource from the start; a record is read as code, name,
            // description and flag, each ending in '^', then advanceRecord skips through the next
            // '|' and two more characters.
            input=this.getClass().getResourceAsStream("/torlelor/mobile/data/data");
            sb=new StringBuffer();
            String entryCode;
            lastChar=0;
            
            while (lastChar!=-1){
                entryCode=readField();
                // The caller passes the code already uppercased, so typed "e102" matches a stored
                // "E102"; only the first matching record is shown.
                if (entryCode.toUpperCase().compareTo(code)==0){
                    // Java evaluates arguments left to right, so the three readField calls take
                    // name, description and flag in file order.
                    showEntry(code,readField(),readField(),readField());
                    sb=null;
                    input.close();
                    input=null;
                    return true;
                }
                // A code field that ran into end of data leaves lastChar at -1, and stopping here
                // keeps advanceRecord from reading on.
                if (lastChar==-1) break;
                advanceRecord();
            }
            sb=null;
            input.close();
            input=null;
            // Reached only after the whole resource was scanned without a match.
            showNotFound(code);
            return false;
        }
        catch (Exception ex){
            // On any exception the message is appended in place of the not-found notice.
            append(ex.getMessage());
        }
        
        return false;
    }
    
    public boolean searchByNameFragment(String fragment){
        try{
            input=this.getClass().getResourceAsStream("/torlelor/mobile/data/data");
            sb=new StringBuffer();
            
            String entryCode;
            lastChar=0;
            
            while (lastChar!=-1){
                // The code is kept as the title, and the name after it is matched as an uppercase
                // substring, so fragment "DIOX" finds "Carbon dioxide".
                entryCode=readField();
                if (lastChar==-1) break;
                
                // sb still holds the name field just read
                if (readField().toUpperCase().indexOf(fragment,0)>=0){
                    // sb.toString() is evaluated before the next readField clears sb, which is how
                    // the name survives to become the caption.
                    showEntry(entryCode,sb.toString(),readField(),readField());
                    sb=null;
                    input.close();
                    input=null;
                    return true;
                }
                if (lastChar==-1) break;
                advanceRecord();
            }
            sb=null;
            input.close();
            input=null;
            showNotFound(fragment);
            return false;
        }
        catch (Exception ex){
            append(ex.getMessage());
        }
        return false;
    }
    
    public void searchByE (String code){
        // Empty input or just the preset "E" gets the hint instead of a search.
        if ((code.compareTo("E")==0)|(code.length()==0)){
            showENumberHint();
            return;
        }
        
        lookupCode(code.toUpperCase());
    } 
           
    public void searchByName (String name){
        if (name.length()==0) {
            showNameHint();
            return;
        }
        searchByNameFragment(name.toUpperCase());
    }
    
    public AdditiveForm () {
        super ("ETruth");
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
        addCommand(new Command("Exit",Command.EXIT,1));
    }

    public void commandAction(Command command, Displayable displayable) {
        // Exit and Back both return to SearchBox.instance, the most recently built search box,
        // with its text still in place.
        if (command.getCommandType()==Command.EXIT){
            Display.getDisplay(etruthMidlet.instance).setCurrent(SearchBox.instance);
        }
        if (command.getCommandType()==Command.BACK) {
            Display.getDisplay(etruthMidlet.instance).setCurrent(SearchBox.instance);
        }

    }
}
