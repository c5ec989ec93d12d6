/*
 * Plots two numeric series as a red line (seriesA) and a blue line (seriesB) on an applet.
 * setValue stores the chart mode, title, point count and both arrays. paint draws only once a
 * non-zero mode is set, while update always calls piesti; piesti clears a 600 by 500 area and then
 * draws mode 1 or mode 2. Both modes put grid lines and tick labels on an x axis that ends at
 * index count-1. They base the vertical range on the series' last entries, and mode 2 scans all
 * entries only to find a minimum when earlier values go below zero.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;


public class EcoGuiAnalysis2 extends Applet
 {
  /**
   * 0 leaves the chart blank. 1 and 2 select the layout in piesti; any other value only clears the
   * area.
   */
  int plotType=0;
  /**
   * These initial arrays are replaced by the references passed to setValue.
   */
  double[] seriesA=new double[1000];
  double[] seriesB=new double[1000];
  int count=0;
  String label;
  
  EcoGuiAnalysis2()
  {
  }
  
  /**
   * Keeps the given array references without copying them. count must be at least 1 and no larger
   * than either array, because index count-1 is read. ptype 1 plots from zero, ptype 2 allows
   * negative values, and l is the title.
   */
  public void setValue(int ptype, String l, int c,double[] a,double[] b )
   {
    plotType=ptype;
    label = l;
    count = c;
    seriesA=a;
    seriesB=b;
   }
  
  /**
   * Replaces the default clear-then-paint. piesti clears its own area, so with plotType 0 a
   * repaint produces only a white area.
   */
  public void update(Graphics g)
    {
         piesti(g);
    }
  public void paint(Graphics g)
   {
    setBackground(Color.white);
               
    // The applet stays blank until setValue has stored a non-zero mode.
    if (plotType != 0)  piesti(g);
   }
 
   private void piesti(Graphics g)
    {
     g.setColor(Color.white);
     g.fillRect(1,1,600,500);
     // Mode 1: the plot area covers columns 85 to 510 and rows 5 to 375, with the x axis on row
     // 375.
     if (plotType == 1)
      {
       setBackground(Color.white);
       g.setColor(Color.lightGray);
       g.fillRect(85, 5, 425, 370);
       g.setColor(Color.black);
       g.drawLine(85, 380, 85, 5);
       g.drawLine(80, 375, 510, 375);
       
        g.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        g.drawString("0",70,390);
       
       // X tick labels depend on the number of intervals: up to 4 shows only the end value, 5 to
       // 10 shows the half and the end, and more than 10 shows the quarters. With count 23 the
       // labels are 5, 11, 16 and 22; the three-quarter mark is 22*3/4 = 66/4 = 16 because the
       // multiplication comes before the integer division.
       if (count-1 <= 4)
        {
         g.drawLine(475, 380, 475, 5);
         g.drawString(""+(count-1),470,390);
        }
       if (count-1 > 4 && count-1 <= 10)
        {
         g.drawString(""+(count-1)/2,270,390);
         g.drawString(""+(count-1),470,390);
         g.drawLine(475, 380, 475, 5);
         g.drawLine(280, 380, 280, 5);
        } 
       if (count-1 > 10)
        {
         g.drawString(""+(count-1)/4,170,390);
         g.drawString(""+(count-1)/2,270,390);
         g.drawString(""+(count-1)*3/4,370,390);
         g.drawString(""+(count-1),470,390);
         g.drawLine(475, 380, 475, 5);
         g.drawLine(280, 380, 280, 5);
         g.drawLine(183, 380, 183, 5);
         g.drawLine(378, 380, 378, 5);
        }
       g.drawString("( t )",485,370);
       g.drawString("( "+label+" )", 100, 20);
       // The larger of the two last entries is the top of the scale. The plot loops map it 360 px
       // above row 375, which is row 15.
       double y_max;
       if (seriesA[count-1] > seriesB[count-1])
          y_max = seriesA[count-1];
       else
          y_max = seriesB[count-1];

       // The horizontal grid uses the same count bands: only the top line, then a half line at row
       // 200, then third lines at rows 145 and 265.
       if (count-1<=4)
      {
       g.drawString(""+(float)y_max,10,30);
       g.drawLine(80, 25, 510, 25);
      }          
        if (count-1>4 && count-1<=10)
        {
          g.drawString(""+(float)(y_max/2),10,210);
          g.drawString(""+(float)y_max,10,30);
          g.drawLine(80, 25, 510, 25);
          g.drawLine(80, 200, 510, 200);
       }
       if (count-1>10)
        {
          g.drawString(""+(float)(y_max*2/3),10,150);
          g.drawString(""+(float)(y_max/3),10,270);
          g.drawString(""+(float)y_max,10,30);
          g.drawLine(80, 25, 510, 25);
          g.drawLine(80, 145, 510, 145);
          g.drawLine(80, 265, 510, 265);
         }   
      
       g.setColor(Color.red);
       // 450 / count is integer division, so Math.round only converts the truncated value: count
       // 20 gives 22 px. Index k is drawn at column 72 + k*step and row 375 - value*360/y_max;
       // with y_max 100, a value of 50 is drawn at row 195. The first segment joins index 1 to
       // index 2, so index 0 is not plotted and fewer than 3 points draw no line.
       int step = Math.round(450 / count);
       int x1, x2;
       int y1, y2;
       x1 = 0;
       x2 = step;
       y1 = 0;
       y2 = (int) (seriesA[1]*360 / y_max);
       for (int i=2; i<count; i++) {
         x1 = x2;
         x2 += step;
         y1 = y2;
         y2 = (int) (seriesA[i] * 360 / y_max);
         g.drawLine(x1+72, 375 - y1, x2+72, 375 - y2);
         }  
      
       g.setColor(Color.blue);
       step = Math.round(450 / count);
       x1 = 0;
       x2 = step;
       y1 = 0;
       y2 = (int) (seriesB[1] * 360 / y_max);
       for (int i=2; i<count; i++) {
         x1 = x2;
         x2 += step;
         y1 = y2;
         y2 = (int) (seriesB[i] * 360 / y_max);
         g.drawLine(x1+72, 375 - y1, x2+72, 375 - y2);
         } 
      } 
 
      // Mode 2: the plot area reaches row 380, the axes and x labels sit 5 to 10 px lower than in
      // mode 1, and the title is drawn without parentheses.
      if (plotType == 2)
       {
        setBackground(Color.white);
        g.setColor(Color.lightGray);
        g.fillRect(85, 5, 425, 375);
        g.setColor(Color.black);
        
        g.drawLine(85, 385, 85, 5);
        
        g.drawLine(80, 375, 510, 375);
        
        g.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        g.drawString("0",80,395);
       
       if (count-1 <= 4)
        {
         g.drawLine(475, 385, 475, 5);
         g.drawString(""+(count-1),470,395);
        }
       if (count-1 > 4 && count-1 <= 10)
        {
         g.drawString(""+(count-1)/2,270,395);
         g.drawString(""+(count-1),470,395);
         g.drawLine(475, 385, 475, 5);
         g.drawLine(280, 385, 280, 5);
        } 
       if (count-1 > 10)
        {
         g.drawString(""+(count-1)/4,170,395);
         g.drawString(""+(count-1)/2,270,395);
         g.drawString(""+(count-1)*3/4,370,395);
         g.drawString(""+(count-1),470,395);
         g.drawLine(475, 385, 475, 5);
         g.drawLine(280, 385, 280, 5);
         g.drawLine(183, 385, 183, 5);
         g.drawLine(378, 385, 378, 5);
        }
       g.drawString("( t )",485,375);
       g.drawString(""+ label, 100, 20);
       // The range depends on the signs of the last entries. If both are at least 0, y_min is 0
       // unless some entry of either series is negative; then y_min is the lowest entry, and since
       // the scan starts at 0 it never goes above 0. If both are at most 0 but not both 0 (both 0
       // takes the first branch), the top is 0 and the bottom is the smaller last entry. With
       // mixed signs, the larger last entry is the top and the smaller one the bottom.
       double y_max=0;
       double y_min=0;
       int t_n=0;
       if (seriesA[count-1]>=0 && seriesB[count-1]>=0)
        {
         for (int i=0;i<count;i++)
          {
           if (seriesA[i]<0 || seriesB[i]<0) t_n=1;
          }
         if (t_n==0)
          {
           y_min=0;    
           if (seriesA[count-1]>seriesB[count-1])
              y_max=seriesA[count-1];
           else
              y_max=seriesB[count-1];
          }  
         else  
         {
          double mmin=0;
          for (int i=0;i<count;i++)
          {
           if (seriesA[i]<mmin) mmin=seriesA[i];
          }   
          for (int i=0;i<count;i++)
          {
           if (seriesB[i]<mmin) mmin=seriesB[i];
          }
          y_min=mmin;
          if (seriesA[count-1]>seriesB[count-1])
              y_max=seriesA[count-1];
          else
              y_max=seriesB[count-1];  
         }
        }
       else if ((seriesA[count-1]<=0 && seriesB[count-1]<=0))
         {
          y_max=0;
          if (seriesA[count-1]>seriesB[count-1])
              y_min=seriesB[count-1];
          else
              y_min=seriesA[count-1];
        }  
       else
       {
        if (seriesA[count-1]>seriesB[count-1])
             {
              y_max=seriesA[count-1];
              y_min=seriesB[count-1]; 
             } 
        else 
             {
              y_max=seriesB[count-1];
              y_min=seriesA[count-1];
             }   
       }
       g.drawString(""+(float)y_min,10,380);
       g.drawString(""+(float)y_max,10,30);
       g.drawLine(80, 25, 510, 25);
      // y_0 is the pixel row of value zero wherever the range spans zero.
      double nulis = 0;
      int y_0=360;
      double y_dis=(y_max-y_min);   
      
    if (seriesA[count-1]>=0 && seriesB[count-1]>=0)
         {
          if (t_n==0)
            {
                g.drawString(""+(float)(y_dis*2/3),10,150);
                g.drawString(""+(float)(y_dis/3),10,270);
                g.drawLine(80, 145, 510, 145);
                g.drawLine(80, 265, 510, 265);
            }
          else
            {
              // nulis equals -y_min, so y_0 = 380 - 350*(-y_min)/y_dis. With y_max 30 and y_min
              // -10: y_dis is 40, 350*10/40 = 87.5 truncates to 87, and y_0 is 293. The half-y_max
              // line then sits at (293+40)/2 = 166, with its label 5 px lower.
              nulis=(y_dis-y_max);
              y_0=380-(int)(350*nulis/(y_dis));
              g.drawString("0", 65, y_0);
              g.drawLine(80,y_0,510,y_0);
              g.drawString(""+(float)(y_max/2), 10, (y_0+40)/2+5);
              g.drawLine(80, (y_0+40)/2, 510, (y_0+40)/2);
            }
        }
     else if(seriesA[count-1]<=0 && seriesB[count-1]<=0)
        {
         // The top is 0 here, so the labels count downward: -y_dis/3 at row 150 and -2*y_dis/3 at
         // row 270.
         g.drawString(""+(float)(-1*y_dis*2/3),10,270);
         g.drawString(""+(float)(-1*y_dis/3),10,150);
         g.drawLine(80, 145, 510, 145);
         g.drawLine(80, 265, 510, 265);
        } 
      else
        {
          // Uses the same zero-row formula as above, but the zero line is drawn 5 px lower to
          // match the y_0+5 baseline of the mixed-sign plot.
          nulis=(y_dis-y_max);
          y_0=380-(int)(350*nulis/(y_dis));
          g.drawString("0", 65, y_0);
          g.drawLine(80,y_0+5,510,y_0+5);
        }
      
      if (seriesA[count-1]>=0 && seriesB[count-1]>=0)
          {
            if (t_n==0)
            {
             // Prints a fixed line to standard output every time this branch draws.
             System.out.println("Abu teigiami");
             g.setColor(Color.red);
             // 420 / count is integer division. x2 starts at step for index 0, so index k is drawn
             // at column 72 + (k+1)*step and at row 375 - value*350/y_max, which puts y_max on the
             // row-25 grid line.
             int step = Math.round(420 / count);
             int x1, x2;
             int y1, y2;
             x1 = 0;
             x2 = step;
             y1 = 0;
             y2 = (int) (seriesA[0] * 350 / y_max);
             for (int i=1; i<count; i++) 
              {
               x1 = x2;
               x2 += step;
               y1 = y2;
               y2 = (int) (seriesA[i] * 350 / y_max);
               g.drawLine(x1+72, 375 - y1, x2+72, 375 - y2);
              }  
             
             g.setColor(Color.blue);
             step = Math.round(420 / count);
             x1 = 0;
             x2 = step;
             y1 = 0;
             y2 = (int) (seriesB[0] * 350 / y_max);
             for (int i=1; i<count; i++) 
                  {
                   x1 = x2;
                   x2 += step;
                   y1 = y2;
                   y2 = (int) (seriesB[i] * 350 / y_max);
                   g.drawLine(x1+72, 375 - y1, x2+72, 375 - y2);
                  } 
            }
           else
             {
               g.setColor(Color.red);
               int step = Math.round(420 / count);
               int x1, x2;
               int y1, y2;
               x1 = 0;
               x2 = step;
               y1 = 0;
               // The scale is (y_0-40)/y_max px per unit above the zero row, so y_max lands at row
               // 40 and negative values fall below y_0. An extra first segment runs from the zero
               // row at column 85 to index 0, and index k sits at column 85 + (k+1)*step.
               y2 = (int) (seriesA[0] * (y_0-40) / y_max);
               g.drawLine(x1+85, y_0- y1, x2+85, y_0 - y2);
               
             for (int i=1; i<count; i++) 
             {
              x1 = x2;
              x2 += step;
              y1 = y2;
              y2 = (int) (seriesA[i] * (y_0-40) / y_max);
              g.drawLine(x1+85, y_0 - y1, x2+85, y_0 - y2);
             }  
             
             g.setColor(Color.blue);
             step = Math.round(420 / count);
             x1 = 0;
             x2 = step;
             y1 = 0;
             y2 = (int) (seriesB[0] * (y_0-40) / y_max);
             g.drawLine(x1+85, y_0 - y1, x2+85, y_0 - y2);
             for (int i=1; i<count; i++) 
             {
              x1 = x2;
              x2 += step;
              y1 = y2;
              y2 = (int) (seriesB[i] * (y_0-40) / y_max);
              g.drawLine(x1+85, y_0 - y1, x2+85, y_0 - y2);
             }
             }  
             
            }
              else if (seriesA[count-1]<=0 && seriesB[count-1]<=0)
                     {
                      // When both last entries are non-positive, row 25 is zero and 350 px cover
                      // y_dis downward. With y_dis 20, a value of -20 is drawn at row 375.
                      g.setColor(Color.red);
                      int step = Math.round(420 / count);
                      int x1, x2;
                      int y1, y2;
                      x1 = 0;
                      x2 = step;
                      y1 = 0;
                      y2 = (int) (seriesA[0] * 350 / y_dis);
                      
                      // The extra first segment starts from the zero level at column 85, so the
                      // curve begins at the left axis; index k then sits at column 85 +
                      // (k+1)*step.
                      g.drawLine(x1+85, 25 - y1, x2+85, 25 - y2);
                      for (int i=1; i<count; i++) 
                      {
                       x1 = x2;
                       x2 += step;
                       y1 = y2;
                       y2 = (int) (seriesA[i] * 350 / y_dis);
                       g.drawLine(x1+85, 25 - y1, x2+85, 25 - y2);
                      }  
             
                      g.setColor(Color.blue);
                      step = Math.round(420 / count);
                      x1 = 0;
                      x2 = step;
                      y1 = 0;
                      y2 = (int) (seriesB[0] * 350 / y_dis);
                      g.drawLine(x1+85, 25 - y1, x2+85, 25 - y2);
                      for (int i=1; i<count; i++) 
                      {
                       x1 = x2;
                       x2 += step;
                       y1 = y2;
                       y2 = (int) (seriesB[i] * 350 / y_dis);
                       g.drawLine(x1+85, 25 - y1, x2+85, 25 - y2);
                      } 
                      }  
               else
                {
                 g.setColor(Color.red);
                 int step = Math.round(420 / count);
                 int x1, x2;
                 int y1, y2;
                 x1 = 0;
                 x2 = step;
                 y1 = 0;
                 // Mixed signs: the baseline is y_0+5 and the scale is (y_0-40)/y_max px per unit.
                 // With y_max 10 and y_min -30: y_0 = 380 - 262 = 118, the baseline is 123 and the
                 // scale is 7.8 px per unit, so -30 is drawn at row 123 + 234 = 357 and 10 at row
                 // 45.
                 y2 = (int) (seriesA[0] * (y_0-40) / y_max);
                 g.drawLine(x1+85, y_0+5 - y1, x2+85, y_0+5 - y2);
                 
                 for (int i=1; i<count; i++) 
                 {
                  x1 = x2;
                  x2 += step;
                  y1 = y2;
                  y2 = (int) (seriesA[i] * (y_0-40) / y_max);
                  g.drawLine(x1+85, y_0+5 - y1, x2+85, y_0+5 - y2);
                 }  
             
                 g.setColor(Color.blue);
                 step = Math.round(420 / count);
                 x1 = 0;
                 x2 = step;
                 y1 = 0;
                 y2 = (int) (seriesB[0] * (y_0-40)/ y_max);
                 g.drawLine(x1+85, y_0+5 - y1, x2+85, y_0+5 - y2);
                 for (int i=1; i<count; i++) 
                      {
                       x1 = x2;
                       x2 += step;
                       y1 = y2;
                       y2 = (int) (seriesB[i] * (y_0-40) / y_max);
                       
                       g.drawLine(x1+85, y_0+5 - y1, x2+85, y_0+5 - y2);
                      }
                }        
      }   
     }
}
