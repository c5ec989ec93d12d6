/*
 * Builds a modal dialog, owned by the given frame, that shows the four parameters of each server
 * side by side: first-server values in red and second-server values in blue. A header row and four
 * value rows are stacked in a five-row grid on the north panel, and an Ok button on the south
 * panel gets an Action_HideWindow built with this dialog. The constructor places, packs and shows
 * the dialog itself, and because the dialog is modal, show() does not return until it is hidden.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

// modal dialog showing the parameters of both servers

class EcoInfoWindow2 extends Dialog
{
   EcoInfoWindow2 (Frame dw,
                        double y1,
			double by1, 
			double x1, 
			double bx1, 
			double y2,
			double by2, 
			double x2, 
			double bx2,
		        String name)
   {
      // The third argument, true, makes the dialog modal, and name becomes its title.
      super(dw, name, true);
      Panel p1 = new Panel();
      Panel p2 = new Panel();
      Panel p3 = new Panel();
      Panel p4 = new Panel();
      Panel p5 = new Panel();
      Panel p6 = new Panel();
      Panel p7 = new Panel();
      p1.setBackground(Color.white);
      p2.setBackground(Color.white);
      // The rows fill in the order they are added on the later line: header p3, then y (p4), by
      // (p5), x (p6) and bx (p7).
      p1.setLayout(new GridLayout(5,1));
      Label lr = new Label( " FIRST SERVER ");
      lr.setFont(new Font(" Helvetica ", Font.BOLD, 16));
      lr.setForeground(Color.red);
      Label lb = new Label( " SECOND SERVER ");
      lb.setFont(new Font(" Helvetica ", Font.BOLD, 16));
      lb.setForeground(Color.blue);
      p3.setLayout(new FlowLayout());
      p3.add(lr); p3.add(lb);
      p4.setLayout(new FlowLayout());
      Label  ly1, ly2; 
         ly1=new Label( " y1  = "+y1);
            ly1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
            ly1.setForeground(Color.red); 
         ly2=new Label( " y2  = "+y2);
            ly2.setFont(new Font(" Helvetica ", Font.BOLD, 12));
            ly2.setForeground(Color.blue); 
      p4.add(ly1); p4.add(ly2);
      Label  lby1, lby2; 
         lby1=new Label( " by1 = "+by1);
            lby1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
            lby1.setForeground(Color.red); 
         lby2=new Label( " by2 = "+by2);
            lby2.setFont(new Font(" Helvetica ", Font.BOLD, 12));
            lby2.setForeground(Color.blue);
         // p5 gets no explicit layout, but a Panel defaults to FlowLayout, so this row lays out
         // like the others.
         p5.add(lby1); p5.add(lby2);
      p6.setLayout(new FlowLayout());
      Label  lx1, lx2;
         lx1 = new Label(" x1  = "+x1);
            lx1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
            lx1.setForeground(Color.red); 
         lx2 = new Label(" x2 = "+x2);
            lx2.setFont(new Font(" Helvetica ", Font.BOLD, 12));
            lx2.setForeground(Color.blue); 
      p6.add(lx1); p6.add(lx2);
      p7.setLayout(new FlowLayout());
      Label  lbx1, lbx2;
          lbx1 = new Label(" bx1  = "+bx1);
           lbx1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
            lbx1.setForeground(Color.red); 
          lbx2 = new Label(" bx2 = "+bx2);
           lbx2.setFont(new Font(" Helvetica ", Font.BOLD, 12));
            lbx2.setForeground(Color.blue); 
      p7.add(lbx1); p7.add(lbx2);
           p1.add(p3); p1.add(p4); p1.add(p5); p1.add(p6); p1.add(p7);
      p2.setLayout(new FlowLayout());
      // add OK button          
        Button   butOK           = new Button ("   Ok   ");
	               butOK.setFont (new Font (" Helvetica ", Font.BOLD, 14));
		       butOK.setForeground (Color.black);
		       butOK.addActionListener (new Action_HideWindow (this));
	p2.add(butOK);
      add(p1, "North");
      add(p2, "South");
      // The offset is taken from the owner's top-left corner, so an owner at (1, 1) puts the
      // dialog at (231, 151).
      setLocation(dw.getLocation().x+230, dw.getLocation().y+150);
      // Packing must come before show so the dialog is sized to fit its labels.
      pack();
      show();
   } 
}
