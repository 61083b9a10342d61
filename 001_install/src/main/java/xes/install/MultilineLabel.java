/*
 * AWT panel that shows a string as a column of left-aligned Label components, one per line.
 * setText stores the string, removes the old labels and calls performLayout, which tokenizes the
 * text and adds one Label per line under the GridBagLayout that both constructors set. A
 * line ends at a real newline character or at a backslash followed by n. main is a small demo that
 * shows a frame and replaces its text after five seconds.
 */
package xes.install;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.util.StringTokenizer;

/***
* <p>A Multi-Line Label Component</p>
* <p>An instance of this class can display multiuple-line labels 
* that span from left to right.  You may insert line breaks by using the 
* escape sequence \\n in the string that is passed to the constructor.</p>
* <p>Examples:<br>
* <code>MultilineLabel label = new MultilineLabel("Line one\\nLine 2");</code>
* would show a label of 2 lines<br>
* <code>MultilineLabel label = 
* new MultilineLabel("Line one\\n\nLine Two.\nIt's left aligned!");</code>
* would show a label of three lines.  Note that in this case, the \\n must
* be in the code as "\\n" to show a new line.  You may also use "\n" and it will
* be treated as if it were "\\n<br>
* </p>
* @see java.awt.Label
*/
public class MultilineLabel extends Panel
{
    
    /**
     * In Java this holds three single-character delimiters: backslash, the letter n and the
     * newline character. Because the letter n is itself a delimiter, words containing n are split
     * there and performLayout rejoins them.
     */
    private static final String DELIMITER = "\\n\n"; // We want to track \\n
    
    private String labelsAsString = "";
    
    
    /***
    * Creates a new MultilineLabel with the passed String as one or more labels
    * The String passed in may use \\n to signal new lines.  The layout is 
    * left-adjustified. 
    * @param labels The string to be placed in the label.
    * @see java.awt.Label
    */    
    public MultilineLabel(String labels)
    {
        setLayout(new GridBagLayout());
        this.setText(labels);
    }
    
    /***
    * Creates an empty MultilineLabel.  Make sure to call setText("labels..")
    * before trying to display the object in UI.
    * @see java.awt.Label
    * @see MultilineLabel#setText
    */    
    public MultilineLabel() 
    {
        setLayout(new GridBagLayout());
    }

    
    /***
    * Sets the text to be shown in the label.  
    * The String passed in may use \\n to signal new lines.  The layout is 
    * left-adjustified. 
    * @param labels The string to be placed in the label.
    * @see java.awt.Label
    */    
    public void setText(String labels)
    {
        this.labelsAsString = labels;
        // Dropping the old labels first keeps lines from an earlier call from staying on screen
        // beside the new ones.
        this.removeAll();
        performLayout();
    }
    
    private void performLayout()
    {
        // With returnDelims true, each delimiter comes back as its own token, which the loop needs
        // in order to see escapes and breaks.
        StringTokenizer st = new StringTokenizer(labelsAsString,DELIMITER,true);
        String token = null;
        String lasttoken = "";
        // True when the lowercased os.name contains win; used only to tighten the spacing between
        // labels.
        boolean runningOnWindows = 
        System.getProperty("os.name").toLowerCase().indexOf("win") > -1;
                
        int insetstop = 0;
        boolean esc = false;
        boolean flush = false;
        int prependn = 0;
        boolean go = st.hasMoreTokens();
        
        while(go)
        {
            if(st.hasMoreTokens()) 
            {
                token = st.nextToken();
                // On the final token the loop ends after this pass, and the buffered text is
                // forced out as a label; a final word joins it here, a final delimiter is handled
                // below.
                if(!st.hasMoreTokens())
                {
                    flush = true;
                    go = false;
                    if(DELIMITER.indexOf(token) == -1)
                        lasttoken += token;
                }
            }
            
            // A backslash only arms the escape; nothing is added to the line yet.
            if(token.equals("\\"))
            {
                esc = true;
                if(go)
                    continue;
            }
            else if(token.equals("n") && !esc)
            {
                // An unescaped n is ordinary text that the tokenizer split off, so it is put back
                // into the current line, which is flushed when it is the final token.
                lasttoken += "n";
                if(go)
                    continue;
            }
            else if(token.equals("n") && esc)
            {
                // Backslash then n ends the line. Tracing Hello, backslash, n, World.: Hello is
                // buffered, the escaped n adds a Label reading Hello, and the last token World. is
                // flushed as a second Label.
                esc = false;
                flush = true;
            }
            
            // A real newline also ends the line and clears any pending backslash.
            if(token.equals("\n"))
            {
                esc = false;
                flush = true;
            }
            
            if(flush)
            {
                flush = false;
                // gridx 0 with gridy -1 (RELATIVE) and gridwidth 0 (REMAINDER) puts each label on
                // its own row below the previous one, anchored south-west with no fill or weight.
                add(new Label(lasttoken),
                gbc(0,-1,
                0,1,
                0,
                GridBagConstraints.SOUTHWEST,
                0, 0,
                0,0,
                insetstop,
                0,
                0,
                0));
                // After the first label, later ones on Windows get a top inset of -6, which pulls
                // each of them 6 pixels closer to the line above.
                if(runningOnWindows && insetstop == 0)
                insetstop = -6;
                lasttoken = "";
            }
            else 
            {
                lasttoken += token;
            }
        }
    }
    
    private GridBagConstraints gbc(
    int gridx,
    int gridy,
    int gridwidth,
    int gridheight,
    int fill,
    int anchor,
    double weightx,
    double weighty,
    int ipadx,
    int ipady,
    int insetstop,
    int insetsleft,
    int insetsright,
    int insetsbottom)
    {
        // Copies each argument onto a fresh constraints object; the four inset values go into the
        // Insets it already holds.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx       = gridx;
        gbc.gridy       = gridy;
        gbc.gridwidth   = gridwidth;
        gbc.gridheight  = gridheight;
        gbc.fill        = fill;
        gbc.anchor      = anchor;
        gbc.weightx     = weightx;
        gbc.weighty     = weighty;
        gbc.ipadx       = ipadx;
        gbc.ipady       = ipady;
        gbc.insets.top = insetstop;
        gbc.insets.left = insetsleft;
        gbc.insets.right = insetsright;
        gbc.insets.bottom = insetsbottom;
        return gbc;
    }
    
    public static void main(String[] args)
    {
        java.awt.Frame f = new java.awt.Frame("Test Frame");
        f.setLayout(new BorderLayout());
        MultilineLabel mll = 
        new MultilineLabel("Hello\\nWorld.\n \nThis is line 2! And it's cool, cause it's working the way I want!");
        f.add("Center", mll);
        f.pack();
        f.show();
        try
        {
            // Waits five seconds so the first text is visible before setText swaps it; pack then
            // resizes the frame to fit the new labels.
            Thread.sleep(5000);
        }catch (Exception ex){}
        mll.setText("Ok!\n \nSo, this is the new one.\n \nAnd it's very interesting, because it's doing what it should be doing, so way cool!");
        f.pack();
    }
}
