/*
 * Draws a line chart of two series, red for x and blue for y, against a time axis on a fixed
 * 425x370 pixel gray area. The constructor copies the first n values of each array and the label,
 * and paint then derives the vertical scale and the tick marks from those copies on every repaint.
 * The vertical scale comes only from the two final values, and both curves share it.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/*
    Panel plotting two series over time
*/

public class EcoDuelGraphicsGui2 extends Applet {

    double x[]=new double[1000];
    double y[]=new double[1000];

    int number=0;

    String label;

   /**
    * The arrays hold 1000 entries, so an n above 1000 makes the copy throw
    * ArrayIndexOutOfBoundsException. paint reads index number-1, so n must be at least 1.
    */
   EcoDuelGraphicsGui2 (String s, int n, double xx[], double yy[]) {
       
       for(int i=0;i<n;i++){
             x[i]=xx[i];
             y[i]=yy[i];
       }

       label=s;
       number=n;
   }

   public void paint(Graphics g) {

    setBackground(Color.white);
    g.setColor(Color.lightGray);
    g.fillRect(85,5,425,370);

    g.setColor(Color.black);

    g.drawLine(85,380,85,5);
    g.drawLine(80,375,510,375);

    g.setFont(new Font(" Helvetica ", Font.BOLD, 12));

    g.drawString("0",70,390);
    // Vertical time ticks depend on the last index number-1. Up to 4 only the end tick is drawn,
    // from 5 to 10 a half tick is added, and above 10 quarter ticks are added. For example,
    // number=21 labels 5, 10, 15 and 20.
    if(number-1<=4){
          g.drawLine(475,380,475,5);
          g.drawString(""+(number-1),470,390);
      }

    if(number-1>4 && number-1<=10){
              g.drawString(""+(number-1)/2,270,390);
              g.drawString(""+(number-1),470,390);
              g.drawLine(475,380,475,5);
              g.drawLine(280,380,280,5);
    }

    if(number-1>10){
              g.drawString(""+(number-1)/4,170,390);
              g.drawString(""+(number-1)/2,270,390);
              g.drawString(""+(number-1)*3/4,370,390);
              g.drawString(""+(number-1),470,390);
              g.drawLine(475,380,475,5);
              g.drawLine(280,380,280,5);
              g.drawLine(183,380,183,5);
              g.drawLine(378,380,378,5);
    }

    g.drawString("( t )",485,370);


    g.drawString("( "+label+" )",100,20);

    double y_max;

    // The top of the scale is the larger of the two final values, not the largest value overall,
    // so earlier values above it plot above the top grid line.
    if(x[number-1]>y[number-1]) {

          y_max=x[number-1];

          if(number-1<=4){
              g.drawString(""+(float)y_max,10,30);
              g.drawLine(80,25,510,25);
          }

          if(number-1>4 && number-1<=10){
              g.drawString(""+(float)(y_max/2.),10,210);
              g.drawString(""+(float)y_max,10,30);
              g.drawLine(80,25,510,25);
              g.drawLine(80,200,510,200);
          }

          if(number-1>10){
              g.drawString(""+(float)(y_max*2./3.),10,150);
              g.drawString(""+(float)(y_max/3.),10,270);
              g.drawString(""+(float)y_max,10,30);
              g.drawLine(80,25,510,25);
              g.drawLine(80,145,510,145);
              g.drawLine(80,265,510,265);
          }
    }
    else {
                y_max=y[number-1];

                if(number-1<=4){
                 g.drawString(""+(float)y_max,10,30);
                 g.drawLine(80,25,510,25);
                }

                if(number-1>4 && number-1<=10){
                  g.drawString(""+(float)(y_max/2.),10,210);
                  g.drawString(""+(float)y_max,10,30);
                  g.drawLine(80,25,510,25);
                  g.drawLine(80,200,510,200);
                }

                if(number-1>10){
                  g.drawString(""+(float)(y_max*2./3.),10,150);
                  g.drawString(""+(float)(y_max/3.),10,270);
                  g.drawString(""+(float)y_max,10,30);
                  g.drawLine(80,25,510,25);
                  g.drawLine(80,145,510,145);
                  g.drawLine(80,265,510,265);
                }
    }


     g.setColor(Color.red);

     int step,xx1,xx2,yy1,yy2;

     // 450/number is integer division before rounding, so number=50 gives a step of 9 pixels per
     // sample.
     step=Math.round(450/number);

     xx2=step;
     // Plotting starts at index 1 at x offset step+72, so index 0 is never drawn. A value v rises
     // v*360/y_max pixels above the baseline at 375. For example, with y_max=120 the value 60
     // gives 180, which lands at y=195.
     yy2=(int)(x[1]*360./(y_max));

     for(int i=2;i<number;i++){
           xx1=xx2;
           xx2+=step;
           yy1=yy2;
           yy2=(int)(x[i]*360./(y_max));

           g.drawLine(xx1+72,375-yy1,xx2+72,375-yy2);
     }

     g.setColor(Color.blue);

     step=Math.round(450/number);
     xx2=step;

     yy2=(int)(y[1]*360./(y_max));

     for(int i=2;i<number;i++){
           xx1=xx2;
           xx2+=step;
           yy1=yy2;
           yy2=(int)(y[i]*360./(y_max));

           g.drawLine(xx1+72,375-yy1,xx2+72,375-yy2);
     }
  }
}
