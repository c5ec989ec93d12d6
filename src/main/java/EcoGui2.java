/*
 * Draws a display for a two-server queue simulation on an applet. paint lays down the fixed frame:
 * a red-edged and a blue-edged panel, and a clock face numbered 1 to 12 showing zero. update,
 * which AWT calls on repaint, does not clear the component or call paint, so the frame stays and
 * only the changing regions are overwritten with white or gray fills and new text. setValue has to
 * run before a repaint for update to show the current server choice, costs, queue sizes and
 * arrival values; the clock and client number are read from EcoThread2.getTime() at draw time
 * instead.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;


public class EcoGui2 extends Applet
 {
  /**
   * Next arrival value, shown as text under the client circle.
   */
  float tau;
  /**
   * Upper end of the arrival interval, shown as [ 0...ttau].
   */
  float ttau;
  /**
   * Current cost of each server. The lower cost picks the panel that gets the client message, and
   * a value of exactly 100000 shows that server as bankrupt.
   */
  float h1;
  float h2;
  /**
   * Waiting-queue sizes shown in each server's panel.
   */
  int n1=0;
  int n2=0;
  /**
   * Selects the header: 1 shows the first-server text and any other value shows the second.
   */
  int server =0;
  /**
   * Cost limit. When the chosen server's cost is above it, the client message adds that the client
   * went away.
   */
  double c0;
  
  EcoGui2()
  {
    ttau=0;
  }
  
/**
 * Narrows the doubles to float where the fields are float; nothing is redrawn until the next
 * update.
 */
public void setValue(int serveris, double t, double t1, double h1,
                     double h2, int n1, int n2,double c0)
   {
    server=serveris;
    tau= (float)t;
    ttau= (float)t1;
    this.h1=(float)h1;
    this.h2=(float)h2;
    this.n1=n1;
    this.n2=n2;
    this.c0=c0;
   }
 
 public void update(Graphics g)
  {
   // Both branches clear the same strip at rows 1 to 41 so the old header never shows; only the
   // text's x position differs, to centre it.
   if (server==1)
    {
     g.setColor(Color.white);
     g.fillRect(1,1,500,40);
     g.setColor(Color.black); 
     g.setFont(new Font("Helvetica", Font.BOLD, 18));
     g.drawString(" Running first server simulation ", 110, 20);
    }
   else
    {
     g.setColor(Color.white);
     g.fillRect(1,1,500,40);
     g.setColor(Color.black); 
     g.setFont(new Font("Helvetica", Font.BOLD, 18));
     g.drawString(" Running second server simulation ", 105, 20);
    }
   
   // The value is truncated to int and used both as the clock number and as the client index in
   // the messages below.
   int t=(int)EcoThread2.getTime();
   drawClock(g, t);
    
   g.setColor(Color.white);
   g.fillRect(130,450,240,40);
   g.setColor(Color.black); 
   g.setFont(new Font("Helvetica", Font.BOLD, 14));
   g.drawString(" Next arrival: "+tau,150,465);
   g.drawString("Time interval: [ 0..."+ttau+"]",145,485);
   
   g.setColor(Color.black); 
   g.setFont(new Font("Helvetica", Font.BOLD, 14));
   g.drawString(" Client ",150,410);
   g.setColor(Color.darkGray);
   g.fillOval(210,380,50,50);
   g.setColor(Color.white);
   g.setFont(new Font("Helvetica", Font.BOLD, 18));
   // One-digit numbers are shifted 5 px right so they sit centred in the circle.
   if (t<10) g.drawString(""+t,230,410);
   else g.drawString(""+t,225,410);
   g.setColor(Color.black); 
   g.setFont(new Font("Helvetica", Font.BOLD, 14));
   g.drawString(" arrived ",270,410);
    
   // Ties go to the second server: with h1 = h2 = 5 the else branch runs. Both message areas are
   // cleared first, so only one server shows a message.
   if (h1<h2)
    {
     g.setColor(Color.white);
     g.fillRect(20,320,180,80);
     g.setColor(Color.white);
     g.fillRect(265,320,180,80);
       
     g.setColor(Color.red);
     g.setFont(new Font("Helvetica", Font.BOLD, 12));
     g.drawString("The "+t+" th client went to",30,335);
     g.drawString("the first server",40,355);
        
     // Only the chosen server's cost is compared with c0.
     if (h1>c0)
      {
       g.setColor(Color.red);
       g.setFont(new Font("Helvetica", Font.BOLD, 12));
       g.drawString("and went away of the",30,375);
       g.drawString(" big service price ",30,395);  
      }  
    }   
   else
    {
     g.setColor(Color.white);
     g.fillRect(20,320,180,80);
     g.setColor(Color.white);
     g.fillRect(265,320,180,80);
       
     g.setColor(Color.blue);
     g.setFont(new Font("Helvetica", Font.BOLD, 12));
     g.drawString("The "+t+" th client went to",275,335);
     g.drawString("the second server",285,355);
        
     if (h2>c0)
      {
       g.setColor(Color.blue);
       g.setFont(new Font("Helvetica", Font.BOLD, 12));
       g.drawString("and went away of the",275,375);
       g.drawString(" big service price ",275,395);
      }
    }
          
   // The bankrupt box spans rows 220 to 290, which covers the areas used by the cost box and the
   // queue strip.
   if (h1==100000)
    {
     g.setColor(Color.gray);
     g.fillRect(20,220,180,70);
     g.setColor(Color.red);
     g.setFont(new Font("Helvetica", Font.BOLD, 18));
     g.drawString("The server went ",40,240);
     g.drawString("    bankrupt    ",40,260);
    }
   else
    {   
     g.setColor(Color.gray);
     g.fillRect(20,240,180,50);
     g.setColor(Color.white);
     g.setFont(new Font("Helvetica", Font.BOLD, 12));
     g.drawString(" Server cost at the moment ",30,265);
     g.drawString(""+h1,80,285);
     
     // The queue strip (rows 230 to 250) overlaps the top 10 rows of the cost box, so it has to be
     // drawn after that box to stay visible.
     g.setColor(Color.gray);
     g.fillRect(20,230,180,20);
     g.setColor(Color.white);
     g.setFont(new Font("Helvetica", Font.BOLD, 12));
     g.drawString(" Waiting queue of "+n1+" clients",30,245);
    }
  
   if (h2==100000)
    {
     g.setColor(Color.gray);
     g.fillRect(260,220,180,70);
     g.setColor(Color.blue);
    g.setFont(new Font("Helvetica", Font.BOLD, 18));
    g.drawString("The server went ",280,240);
    g.drawString("    bankrupt    ",280,260);
   }
   
    else
     {   
      g.setColor(Color.gray);
      g.fillRect(265,240,180,50);
      g.setColor(Color.white);
     g.setFont(new Font("Helvetica", Font.BOLD, 12));
     g.drawString(" Server cost at the moment ",275,265);
     g.drawString(""+h2,325,285);
     
     g.setColor(Color.gray);
     g.fillRect(265,230,180,20);
     g.setColor(Color.white);
     g.setFont(new Font("Helvetica", Font.BOLD, 12));
     g.drawString(" Waiting queue of "+n2+" clients",275,245);
    }        
   }
  
 /**
  * Each server panel is an outer colored fill with a gray fill inset by 5 px, which leaves a
  * colored border; the clock ring and hour numbers are drawn next.
  */
 public void paint(Graphics g)
  {
   setBackground(Color.white);
   g.setColor(Color.red);
   g.fillRect(10,110,200,200);
   g.setColor(Color.gray);
   g.fillRect(15,115,190,190);
   g.setColor(Color.blue);
   g.fillRect(255,110,200,200);
   g.setColor(Color.gray);
   g.fillRect(260,115,190,190);
   
   g.setColor(Color.white);
   g.fillOval(155,60,160,160);
   g.setColor(Color.gray);
   g.fillOval(160,65,150,150);
   
   g.setFont(new Font("Helvetica", Font.BOLD, 12));
   g.setColor(Color.white);
   g.drawString(" 1",264, 89);
   g.drawString(" 2",285, 113);
   g.drawString(" 3",295, 144);
   g.drawString(" 4",285, 175);
   g.drawString(" 5",264, 195);
   g.drawString(" 6",232, 207);
   g.drawString(" 7",194, 195);
   g.drawString(" 8",172, 175);
   g.drawString(" 9",163, 144);
   g.drawString("10",172, 113);
   g.drawString("11",194, 89);
   g.drawString("12",231, 80);
   drawClock(g,0);
  }
 
 /**
  * A gray oval covers the old value first, so no old digits show through. The x position moves
  * left as the digit count grows (225, 215, 203), and a negative t takes the first branch.
  */
 private void drawClock(Graphics g, int t)
   {
    g.setColor(Color.gray);
    g.fillOval(175,95,120,85);
    g.setColor(Color.white);
    g.setFont(new Font("Helvetica", Font.BOLD, 44));
    if (t<10) g.drawString(""+t,225,153);
     if (t>=10 && t<100) g.drawString(""+t,215,153);
      if (t>=100) g.drawString(""+t,203,153);
   }
 }
