/*
 * Draws two profit series over time, red for x and blue for y, on a vertical scale that can
 * include negative values. The constructor copies the first n values. paint first picks a value
 * range from the signs of the two final values: both non-negative, both non-positive, or mixed. It
 * then draws the grid labels and the zero line for that range. Finally it plots both curves with
 * the scaling that matches the same three-way case split, so the case tests in the two halves of
 * paint must stay in step.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/*
    Panel plotting two profit series over time, including negative values
*/

public class EcoDuelGraphicsGuiProfit2 extends Applet {

    /**
     * The arrays hold 1000 entries, so n must not exceed 1000. It must also be at least 1, since
     * paint reads index number-1.
     */
    double x[]=new double[1000];
    double y[]=new double[1000];

    int number=0;

    String label;

   EcoDuelGraphicsGuiProfit2 (String s, int n, double xx[], double yy[]) {
       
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
    g.fillRect(85,5,425,375);

    g.setColor(Color.black);

    g.drawLine(85,385,85,5);
    g.drawLine(80,375,510,375);

    g.setFont(new Font(" Helvetica ", Font.BOLD, 12));

    g.drawString("0",80,395);
    if(number-1<=4){
          g.drawLine(475,385,475,5);
          g.drawString(""+(number-1),470,395);
      }

    if(number-1>4 && number-1<=10){
              g.drawString(""+(number-1)/2,270,395);
              g.drawString(""+(number-1),470,395);
              g.drawLine(475,385,475,5);
              g.drawLine(280,385,280,5);
    }

    if(number-1>10){
              g.drawString(""+(number-1)/4,170,395);
              g.drawString(""+(number-1)/2,270,395);
              g.drawString(""+(number-1)*3/4,370,395);
              g.drawString(""+(number-1),470,395);
              g.drawLine(475,385,475,5);
              g.drawLine(280,385,280,5);
              g.drawLine(183,385,183,5);
              g.drawLine(378,385,378,5);
    }

    g.drawString("( t )",485,375);


    g.drawString(""+label,100,20);

    double y_max=0,y_min=0;

    // set when any value dips below zero although both final values are non-negative
    boolean t_n=false;

      // Both final values at zero fall into this first branch. If no value in either series is
      // negative, the range runs from 0 to the larger final value. Otherwise the lower bound is
      // taken from the whole history.
      if(x[number-1]>=0 && y[number-1]>=0) {

          for(int i=0;i<number;i++) if(x[i]<0 || y[i]<0) t_n=true;

          if(t_n==false){

              y_min=0.;

              if(x[number-1]>y[number-1]) y_max=x[number-1];
                                    else y_max=y[number-1];
          }
          else {  double mmin=0;

                  // mmin starts at 0, so the lower bound is the most negative value in either
                  // series and never rises above zero.
                  for(int i=0;i<number;i++) if(x[i]<mmin) mmin=x[i];
                  for(int i=0;i<number;i++) if(y[i]<mmin) mmin=y[i];

                  y_min=mmin;

                  if(x[number-1]>y[number-1]) y_max=x[number-1];
                                   else y_max=y[number-1];
          }
      }
      else if(x[number-1]<=0 && y[number-1]<=0){
                y_max=0.;

                if(x[number-1]>y[number-1]) y_min=y[number-1];
                                      else y_min=x[number-1];
      }
          else {
                // In the mixed case, one final value is positive and the other negative. The range
                // then spans exactly from the smaller final value to the larger one.
                if(x[number-1]>y[number-1]) {
                                          y_max=x[number-1];
                                          y_min=y[number-1];
                }
                else {
                      y_max=y[number-1];
                      y_min=x[number-1];
                }
          }

          g.drawString(""+(float)y_min,10,380);
          g.drawString(""+(float)y_max,10,30);
          g.drawLine(80,25,510,25);

          double nulis=0.;
          int y_0=360;
          double y_dis=y_max-y_min;

  if(x[number-1]>=0 && y[number-1]>=0) {

          if(t_n==false){
               g.drawString(""+(float)(y_dis*2./3.),10,150);
               g.drawString(""+(float)(y_dis/3.),10,270);
               g.drawLine(80,145,510,145);
               g.drawLine(80,265,510,265);
               y_0=360;
          }
          else {
                      // nulis is the size of the negative part of the range, and y_0 is the pixel
                      // row of zero. For example, with y_max=100 and y_min=-50, y_dis=150 and
                      // nulis=50, so y_0=380-(int)(350*50/150)=264.
                      nulis=y_dis-y_max;
                      y_0=380-(int)(350.*nulis/y_dis);

                      g.drawString("0",65,y_0);
                      g.drawLine(80,y_0,510,y_0);

                      g.drawString(""+(float)(y_max/2.),10,(y_0+40)/2+5);
                      g.drawLine(80,(y_0+40)/2,510,(y_0+40)/2);

          }
  }
  else if(x[number-1]<=0 && y[number-1]<=0){

                 // Here y_dis equals -y_min, so these labels mark one third and two thirds of the
                 // way down from the zero at the top.
                 g.drawString(""+(float)(-1.*y_dis*2./3.),10,270);
                 g.drawString(""+(float)(-1.*y_dis/3.),10,150);
                 g.drawLine(80,145,510,145);
                 g.drawLine(80,265,510,265);
        }
        else {
              nulis=y_dis-y_max;
              y_0=380-(int)(350.*nulis/y_dis);

              g.drawString("0",65,y_0);
              g.drawLine(80,y_0+5,510,y_0+5);
        }

        if(x[number-1]>=0 && y[number-1]>=0){

          if(t_n==false){

                  // This console message is printed on every repaint of the all non-negative case.
                  System.out.println("Abu teigiami");

                  g.setColor(Color.red);

                  int step,xx1,xx2,yy1,yy2;

                  // The integer division 420/number happens before rounding, so number=30 gives a
                  // step of 14. Index 0 is plotted at x offset step+72.
                  step=Math.round(420/number);

                  xx1=0;xx2=step;
                  yy1=0;yy2=(int)(x[0]*350./(y_max));

                  for(int i=1;i<number;i++){
                        xx1=xx2;
                        xx2+=step;
                        yy1=yy2;
                        yy2=(int)(x[i]*350./(y_max));

                        g.drawLine(xx1+72,375-yy1,xx2+72,375-yy2);
                  }

                  g.setColor(Color.blue);

                  step=Math.round(420/number);
                  xx1=0;xx2=step;
                  yy1=0;yy2=(int)(y[0]*350./(y_max));

                  for(int i=1;i<number;i++){
                        xx1=xx2;
                        xx2+=step;
                        yy1=yy2;
                        yy2=(int)(y[i]*350./(y_max));

                        g.drawLine(xx1+72,375-yy1,xx2+72,375-yy2);
                  }
          }
          else {
                      g.setColor(Color.red);

                      int step,xx1,xx2,yy1,yy2;

                      step=Math.round(420/number);

                      xx1=0;xx2=step;
                      // Positive values scale so that y_max reaches row 40 above the zero row y_0.
                      // With y_0=264 and y_max=100, a value of 100 maps to 224 pixels and lands at
                      // row 40, while -50 maps to -112 and lands at row 376.
                      yy1=0;yy2=(int)(x[0]*(y_0-40)/(y_max));

                      g.drawLine(xx1+85,y_0-yy1,xx2+85,y_0-yy2);

                      for(int i=1;i<number;i++){
                            xx1=xx2;
                            xx2+=step;
                            yy1=yy2;
                            yy2=(int)(x[i]*(y_0-40)/(y_max));

                            g.drawLine(xx1+85,y_0-yy1,xx2+85,y_0-yy2);
                      }

                      g.setColor(Color.blue);

                      step=Math.round(420/number);
                      xx1=0;xx2=step;
                      yy1=0;yy2=(int)(y[0]*(y_0-40)/(y_max));

                      g.drawLine(xx1+85,y_0-yy1,xx2+85,y_0-yy2);

                      for(int i=1;i<number;i++){
                            xx1=xx2;
                            xx2+=step;
                            yy1=yy2;
                            yy2=(int)(y[i]*(y_0-40)/(y_max));

                            g.drawLine(xx1+85,y_0-yy1,xx2+85,y_0-yy2);
                      }
          }
   }
   else if(x[number-1]<=0 && y[number-1]<=0) {

                 g.setColor(Color.red);

                 int step,xx1,xx2,yy1,yy2;

                 step=Math.round(420/number);

                 xx1=0;xx2=step;
                 // The zero line here is the top row 25, and negative values grow downward. With
                 // y_dis=70, a value of -70 gives yy=-350 and is drawn at row 375.
                 yy1=0;yy2=(int)(x[0]*350./(y_dis));                       
                 g.drawLine(xx1+85,25-yy1,xx2+85,25-yy2);

                 for(int i=1;i<number;i++){
                        xx1=xx2;
                        xx2+=step;
                        yy1=yy2;
                        yy2=(int)(x[i]*350./(y_dis));

                        g.drawLine(xx1+85,25-yy1,xx2+85,25-yy2);
                 }

                 g.setColor(Color.blue);

                 step=Math.round(420/number);
                 xx1=0;xx2=step;
                 yy1=0;yy2=(int)(y[0]*350./(y_dis));                      
                 g.drawLine(xx1+85,25-yy1,xx2+85,25-yy2);

                 for(int i=1;i<number;i++){
                       xx1=xx2;
                       xx2+=step;
                       yy1=yy2;
                       yy2=(int)(y[i]*350./(y_dis));

                       g.drawLine(xx1+85,25-yy1,xx2+85,25-yy2);
                 }

   }
   else {
                       g.setColor(Color.red);

                      int step,xx1,xx2,yy1,yy2;

                      step=Math.round(420/number);

                      xx1=0;xx2=step;
                      yy1=0;yy2=(int)(x[0]*(y_0-40)/(y_max));

                      // This mixed case uses the same y_max-based scale as the dipping
                      // non-negative case, but it shifts both curves down 5 pixels. That shift
                      // matches the zero line drawn at y_0+5.
                      g.drawLine(xx1+85,y_0+5-yy1,xx2+85,y_0+5-yy2);

                      for(int i=1;i<number;i++){
                            xx1=xx2;
                            xx2+=step;
                            yy1=yy2;
                            yy2=(int)(x[i]*(y_0-40)/(y_max));

                            g.drawLine(xx1+85,y_0+5-yy1,xx2+85,y_0+5-yy2);
                      }

                      g.setColor(Color.blue);

                      step=Math.round(420/number);
                      xx1=0;xx2=step;
                      yy1=0;yy2=(int)(y[0]*(y_0-40)/(y_max));

                      g.drawLine(xx1+85,y_0+5-yy1,xx2+85,y_0+5-yy2);

                      for(int i=1;i<number;i++){
                            xx1=xx2;
                            xx2+=step;
                            yy1=yy2;
                            yy2=(int)(y[i]*(y_0-40)/(y_max));

                            g.drawLine(xx1+85,y_0+5-yy1,xx2+85,y_0+5-yy2);
                      }

   }

  }
}
