import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * @see EcoGuiAnalysis2.java
*/

public class EcoDuelGraphicsProfit2 extends Frame {

  EcoDuelGraphicsProfit2(String s, String l, int L, double[] x, double[] y) {

   super(s);

   setLayout(new BorderLayout());

   // Panel gets plot type 2, label l, count L and both series; s is the window title.
   EcoGuiAnalysis2 plot = new EcoGuiAnalysis2();
   plot.setValue(2, l, L, x, y);
   add(plot,BorderLayout.CENTER);

    addWindowListener(new WindowAdapter() { public void windowClosing(WindowEvent e) {
        dispose();
      }
    });

    setLocation(120, 50);

    pack();

    // Set after pack, so this fixed size replaces the packed one.
    setSize(525, 450);
    show();
  }
}
