import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Scanner;

// Window visualising the economic duel of two servers

public class EconomicDuelVisualisation2 extends Frame {

    double y1_0 = 0.0;
    double by1_0 = 0.0;
    double x1_0 = 0.0;
    double bx1_0 = 0.0;
    double y2_0 = 0.0;
    double by2_0 = 0.0;
    double x2_0 = 0.0;
    double bx2_0 = 0.0;
    /**
     * c0 is widened to double when handed to EcoThread2.
     */
    int a;
    int c0;
    int U_crit;
    int U_crti;
    double y1_1 = 0.0;    double by1_1 = 0.0;
    double x1_1 = 0.0;    double bx1_1 = 0.0;
    double y2_1 = 0.0;    double by2_1 = 0.0;
    double x2_1 = 0.0;    double bx2_1 = 0.0;
    double minFun;
    double[] y1_t1 = new double[1000];
    double[] y2_t1 = new double[1000];
    double[] x1_t1 = new double[1000];
    double[] x2_t1 = new double[1000];
    double[] y1_t2 = new double[1000];
    double[] y2_t2 = new double[1000];
    double[] x1_t2 = new double[1000];
    double[] x2_t2 = new double[1000];
    double[] UU1_t1 = new double[1000];
    double[] UU1_t2 = new double[1000];
    double[] UU2_t1 = new double[1000];
    double[] UU2_t2 = new double[1000];
    double[] tau1 = new double[1000];
    double[] tau2 = new double[1000];
    double[] hh1_1 = new double[1000];
    double[] hh1_2 = new double[1000];
    double[] hh2_1 = new double[1000];
    double[] hh2_2 = new double[1000];
    int[] nn1_1 = new int[1000];
    int[] nn1_2 = new int[1000];
    int[] nn2_1 = new int[1000];
    int[] nn2_2 = new int[1000];
    
    /**
     * i is the step count for the first configuration and j for the second. They bound the runs
     * and the charts.
     */
    int i = 0,j = 0;

    /**
     * Static, and each run button turns off the run held here before it starts a new one, so only
     * the newest run writes to the gui.
     */
    public static EcoThread2 ecoThread;
    
    EcoGui2 gui;

    TextField tfy1   = new TextField ("", 5);
    TextField tfby1 = new TextField ("", 5);
    TextField tfx1  = new TextField ("", 5);
    TextField tfbx1  = new TextField ("", 5);
    TextField tfy2   = new TextField ("", 5);
    TextField tfby2  = new TextField ("", 5);
    TextField tfx2  = new TextField ("", 5);
    TextField tfbx2  = new TextField ("", 5);

    /**
     * The arrays are kept by reference, so the caller's later changes to them appear in runs and
     * charts. Every array for one configuration needs at least i (or j) entries.
     */
    public EconomicDuelVisualisation2 (double inY1_1,
                                    double inBy1_1,
				    double inX1_1,
                                    double inBx1_1,
				    double inY2_1,
                                    double inBy2_1,
				    double inX2_1,
                                    double inBx2_1, 
				    int inI,
				    int inJ,
                                    double[] inUU1_t1,
				    double[] inUU1_t2,
                                    double[] inUU2_t1,
				    double[] inUU2_t2,
                                    double[] inY1_t1,
				    double[] inY2_t1,
                                    double[] inX1_t1,
				    double[] inX2_t1,
                                    double[] inY1_t2,
				    double[] inY2_t2,
                                    double[] inX1_t2,
				    double[] inX2_t2,
				    double[] inTau1,
				    double[] inTau2,
				    double[] inHh1_1,
                                    double[] inHh1_2,
				    double[] inHh2_1,
                                    double[] inHh2_2,
				    int[] inNn1_1,
                                    int[] inNn1_2,
				    int[] inNn2_1,
                                    int[] inNn2_2,
				    int inC0) 
    {

        super ("Economic Duel Visualisation");

	// input config parameters and data 
        y1_1   = inY1_1;
        by1_1 = inBy1_1;
        x1_1  = inX1_1;
        bx1_1  = inBx1_1;
	y2_1   = inY2_1;
        by2_1 = inBy2_1;
        x2_1  = inX2_1;
        bx2_1  = inBx2_1;
	i      = inI;
	j      = inJ;
	UU1_t1  = inUU1_t1;  // first service profit values for the first configuration data on simulation run time
	UU1_t2  = inUU1_t2;  // second service profit values for the first configuration data on simulation run time
	UU2_t1  = inUU2_t1;  // first service profit values for the second configuration data on simulation run time
	UU2_t2  = inUU2_t2;  // second service profit values for the second configuration data on simulation run time
	y1_t1   = inY1_t1;   // first service charge values for the first configuration data on simulation run time
	y2_t1   = inY2_t1;   // second service charge values for the first configuration data on simulation run time
	x1_t1   = inX1_t1;   // first service running cost values for the first configuration data on simulation run time
	x2_t1   = inX2_t1;   // second service running cost values for the first configuration data on simulation run time
	y1_t2   = inY1_t2;   // first service charge values for the second configuration data on simulation run time
	y2_t2   = inY2_t2;   // second service charge values for the second configuration data on simulation run time
	x1_t2   = inX1_t2;   // first service running cost values for the second configuration data on simulation run time
	x2_t2   = inX2_t2;   // second service running cost values for the second configuration data on simulation run time
	tau1    = inTau1;    // time increments for the first configuration data on simulation run time
	tau2    = inTau2;    // time increments for the second configuration data on simulation run time
	hh1_1   = inHh1_1;   // per-step values of the first service for the first configuration of data
	hh1_2   = inHh1_2;   // per-step values of the second service for the first configuration of data
	hh2_1   = inHh2_1;   // per-step values of the first service for the second configuration of data
	hh2_2   = inHh2_2;   // per-step values of the second service for the second configuration of data
	nn1_1   = inNn1_1;   // per-step counts of the first service for the first configuration of data
	nn1_2   = inNn1_2;   // per-step counts of the second service for the first configuration of data
	nn2_1   = inNn2_1;   // per-step counts of the first service for the second configuration of data
	nn2_2   = inNn2_2;   // per-step counts of the second service for the second configuration of data
	c0      = inC0;
	
        // The text fields are read-only and only show the parameters passed in.
        setBackground (Color.lightGray);
        tfy1.setBackground (Color.lightGray);
        tfy1.setForeground (Color.red);
        tfy1.setFont (new Font(" Helvetica ", Font.BOLD, 14));
	tfy1.setEditable (false);
        tfby1.setBackground (Color.lightGray);
	tfby1.setForeground (Color.red);
        tfby1.setFont (new Font(" Helvetica ", Font.BOLD, 14));
        tfby1.setEditable (false);
        tfx1.setBackground (Color.lightGray);
        tfx1.setForeground (Color.red);
        tfx1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
 	tfx1.setEditable(false);
	tfbx1.setBackground (Color.lightGray);
        tfbx1.setForeground (Color.red);
        tfbx1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
 	tfbx1.setEditable(false);
	tfy2.setBackground (Color.lightGray);
        tfy2.setForeground (Color.blue);
        tfy2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
	tfy2.setEditable(false);
        tfby2.setBackground (Color.lightGray);
        tfby2.setForeground (Color.blue);
        tfby2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
        tfby2.setEditable(false);
        tfx2.setBackground (Color.lightGray);
        tfx2.setForeground (Color.blue);
        tfx2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
        tfx2.setEditable(false);
	tfbx2.setBackground (Color.lightGray);
        tfbx2.setForeground (Color.blue);
        tfbx2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
        tfbx2.setEditable(false);
        
	// Empty string plus a double gives Java's default text form, e.g. 0.5 becomes "0.5".
	tfy1.setText(""+y1_1);
	tfby1.setText(""+by1_1);
	tfx1.setText(""+x1_1);
        tfbx1.setText(""+bx1_1);
	tfy2.setText(""+y2_1);
	tfby2.setText(""+by2_1);
	tfx2.setText(""+x2_1);
        tfbx2.setText(""+bx2_1);
        
	Label ly1   = new Label("y1  = ");
        ly1.setForeground (Color.red);
	ly1.setFont (new Font(" Helvetica ", Font.BOLD, 14));
        Label lby1 = new Label("by1 = ");
	lby1.setForeground (Color.red);
        lby1.setFont (new Font(" Helvetica ", Font.BOLD, 14));
        Label lx1  = new Label("x1  = ");
        lx1.setForeground (Color.red);
        lx1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
	Label lbx1  = new Label("bx1 = ");
        lbx1.setForeground (Color.red);
        lbx1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
	Label ly2  = new Label("y2  = ");
        ly2.setForeground (Color.blue);
        ly2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
	Label lby2  = new Label("by2 = ");
        lby2.setForeground (Color.blue);
        lby2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
	Label lx2  = new Label("x2  = ");
        lx2.setForeground (Color.blue);
        lx2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
	Label lbx2  = new Label("bx2 = ");
        lbx2.setForeground (Color.blue);
        lbx2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
	
	Button runFirst  = new Button     (" Run first server simulation "); 
        runFirst.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        runFirst.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
	      // Server 1 tells gui.setValue that this is the first run. It uses i steps of the
	      // first-configuration arrays.
	      if (ecoThread != null) ecoThread.turnoff();
	      ecoThread = new EcoThread2(1, i, tau1, hh1_1, hh1_2, nn1_1, nn1_2, c0);
              // gui is read when the button is clicked, not when the listener is built. It is
              // assigned further down, before the frame is shown.
              ecoThread.setGUI(gui);
              // Resets the shared static clock so the new run counts from zero.
              ecoThread.setTime(0); 	      
	      // EcoThread2 is itself a Thread. Wrapping it runs its run() on a new thread, so the
	      // event thread is not blocked by the one-second sleeps.
	      new Thread(ecoThread).start(); 
	    }
        });
	
	Button runSecond  = new Button     (" Run second server simulation "); 
        runSecond.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        runSecond.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
	      // Server 2 marks the second run, with j steps of the second-configuration arrays.
	      if (ecoThread != null) ecoThread.turnoff();
	      ecoThread = new EcoThread2(2, j, tau2, hh2_1, hh2_2, nn2_1, nn2_2, c0);
              ecoThread.setGUI(gui);
              ecoThread.setTime(0); 	      
	      new Thread(ecoThread).start(); 
	    }
        });
	
        // panel for GUI 
        Panel p0 = new Panel(); 
	// panels with data for first service 
        Panel p01 = new Panel();
	Panel p001 = new Panel();
	Panel p002 = new Panel();
	// simulation display
	gui = new EcoGui2();
	// panels with data for second service 
        Panel p03 = new Panel();
	// panel to control the first server
	Panel pkair = new Panel();
	// Three rows: the control buttons, the fraud vector values, and an empty filler panel.
	pkair.setLayout(new GridLayout(3,1));
	pkair.add(p01);
	pkair.add(p001);
	pkair.add(new Panel());
	// panel to control the second server
	Panel pdesi = new Panel();
	pdesi.setLayout(new GridLayout(3,1));
	pdesi.add(p03);
	pdesi.add(p002);
        pdesi.add(new Panel());
	// here are our labels for the FIRST SERVER
	  Panel pp0010 = new Panel();
	  Panel pp0011 = new Panel();
          Panel pp0012 = new Panel();
	  Panel pp0013 = new Panel();
          Panel pp0014 = new Panel();
	  p001.setLayout(new GridLayout(5,1)); 
	   p001.add(pp0010);
	   pp0010.setLayout(new FlowLayout());
	   p001.add(pp0011);
	   pp0011.setLayout(new FlowLayout());
	   p001.add(pp0012);
	   pp0012.setLayout(new FlowLayout());
	   p001.add(pp0013);
	   pp0013.setLayout(new FlowLayout());
	   p001.add(pp0014);
	   pp0014.setLayout(new FlowLayout());
	  Label llo1=new Label("fraud vector");
	  llo1.setFont (new Font(" Helvetica ", Font.BOLD, 14));
	  pp0010.add(llo1);
	  pp0011.add(ly1);   pp0011.add(tfy1);
	  pp0012.add(lby1); pp0012.add(tfby1);
	  pp0013.add(lx1);  pp0013.add(tfx1);
	  pp0014.add(lbx1);  pp0014.add(tfbx1);
	// here are our controls for the FIRST SERVER
	  p01.setLayout(new GridLayout(5,1));
	  Panel p011 = new Panel();
          Label fs=new Label("FIRST SERVER");
	  fs.setFont (new Font(" Helvetica ", Font.BOLD, 16));
	  p011.add(fs);
	  Panel p012 = new Panel();
	  Button firstServerPrice   = new Button ("Server price"); 
          firstServerPrice.setFont (new Font(" Helvetica ", Font.BOLD, 12));
	  firstServerPrice.addActionListener (new ActionListener() {
	    public void actionPerformed (ActionEvent e) {
	       // Plots the charges of both servers over the first i steps of the first configuration.
	       new EcoDuelGraphics2 ("First server service price","y_i",i,y1_t1,y2_t1);            
	    }
	  });   
          p012.add(firstServerPrice);
          Panel p013=new Panel();
          Button firstRunningCost   = new Button ("Running cost"); 
          firstRunningCost.setFont (new Font(" Helvetica ", Font.BOLD, 12));
	  firstRunningCost.addActionListener (new ActionListener() {
	    public void actionPerformed (ActionEvent e) {		
	    new EcoDuelGraphics2 ("First server running cost","x_i",i,x1_t1,x2_t1);              
	    }
	  });   
          p013.add(firstRunningCost); 
	  Panel p014=new Panel();
          Button firstServerProfit   = new Button ("Server profit");  
          firstServerProfit.setFont (new Font(" Helvetica ", Font.BOLD, 12));
	  firstServerProfit.addActionListener (new ActionListener() {
	    public void actionPerformed (ActionEvent e) {		
	       // Compares the two profit series of the first configuration over i steps.
	       new EcoDuelGraphicsProfit2 ("First server profit","U(t)",i,UU1_t1,UU1_t2);              
	    }
	  });   
          p014.add(firstServerProfit);
	  Panel p015=new Panel();
	  p015.add(new Label(" "));
          p01.add(p011); p01.add(p012);  p01.add(p013); p01.add(p014); p01.add(p015);
	// here are our labels for the SECOND SERVER
	  Panel pp0020 = new Panel();
	  Panel pp0021 = new Panel();
          Panel pp0022 = new Panel();
	  Panel pp0023 = new Panel();
          Panel pp0024 = new Panel();
	  p002.setLayout(new GridLayout(5,1)); 
	   p002.add(pp0020); 
	   pp0020.setLayout(new FlowLayout());
	   p002.add(pp0021); 
	   pp0021.setLayout(new FlowLayout());
	   p002.add(pp0022); 
	   pp0022.setLayout(new FlowLayout());
	   p002.add(pp0023);
	   pp0023.setLayout(new FlowLayout());
	   p002.add(pp0024); 
	   pp0024.setLayout(new FlowLayout());
	  Label llo2=new Label("fraud vector");
	  llo2.setFont (new Font(" Helvetica ", Font.BOLD, 14));
	  pp0020.add(llo2);
	  pp0021.add(ly2);   pp0021.add(tfy2);
	  pp0022.add(lby2); pp0022.add(tfby2);
	  pp0023.add(lx2);  pp0023.add(tfx2);
	  pp0024.add(lbx2);  pp0024.add(tfbx2);
	 // here are our controls for the SECOND SERVER
	  p03.setLayout(new GridLayout(5,1));
	  Panel p031= new Panel();
          Label ss=new Label("SECOND SERVER");
	  ss.setFont (new Font(" Helvetica ", Font.BOLD, 16));
	  p031.add(ss);
	  Panel p032=new Panel();
          Button secondServerPrice   = new Button ("Server price"); 
          secondServerPrice.setFont (new Font(" Helvetica ", Font.BOLD, 12));
	  secondServerPrice.addActionListener (new ActionListener() {
	    public void actionPerformed (ActionEvent e) {
	       // The second-server charts use j steps and the second-configuration arrays.
	       new EcoDuelGraphics2 ("Second server service price","y_i",j,y1_t2,y2_t2);               
	    }
	  }); 
          p032.add(secondServerPrice);
          Panel p033=new Panel();
          Button secondRunningCost   = new Button ("Running cost");  
          secondRunningCost.setFont (new Font(" Helvetica ", Font.BOLD, 12));
	  secondRunningCost.addActionListener (new ActionListener() {
	    public void actionPerformed (ActionEvent e) {
	       new EcoDuelGraphics2 ("Second server running cost","x_i",j,x1_t2,x2_t2);              
	    }
	  });   
          p033.add(secondRunningCost);  
	  Panel p034=new Panel();
          Button secondServerProfit   = new Button ("Server profit");   
          secondServerProfit.setFont (new Font(" Helvetica ", Font.BOLD, 12));
	  secondServerProfit.addActionListener (new ActionListener() {
	    public void actionPerformed (ActionEvent e) {
	      new EcoDuelGraphicsProfit2 ("Second server profit","U(t)",j,UU2_t1,UU2_t2);                
	    }
	  });   
          p034.add(secondServerProfit);
	  Panel p035=new Panel();
	  p035.add(new Label(" "));
          p03.add(p031); p03.add(p032);  p03.add(p033); p03.add(p034); p03.add(p035);
	  // here we put controls of both servers
	    p0.setLayout(new BorderLayout()); 
	      // The controls sit on both sides, and the simulation display takes the remaining space
	      // in the centre.
	      p0.add("West",pkair); p0.add("Center", gui); p0.add("East",pdesi);
      Panel p1 = new Panel();
      p1.setLayout(new FlowLayout());
            p1.add(runFirst); p1.add(runSecond);
	      // Closing the window only disposes this frame.
	      addWindowListener(new WindowCloseListener(this));
        setLayout(new BorderLayout());  
         add("Center", p0); add("South", p1);  
	setLocation(1, 1);
        pack();
        // Runs after pack(), so the fixed 770 by 590 size replaces the packed size.
        setSize(770, 590);
        show();

    }

    /**
     * Reads the run file named by args[0]: y1 by1 x1 bx1 y2 by2 x2 bx2 c0, then for each of the two
     * configurations its step count and one row of tau h1 h2 n1 n2 y1 y2 x1 x2 U1 U2 a step.
     */
    public static void main(String[] args) throws IOException
    {
      Scanner in = new Scanner(new File(args[0])).useLocale(Locale.ROOT);
      double[] p = new double[8];
      for (int k = 0; k < 8; k++) p[k] = in.nextDouble();
      int c0 = in.nextInt();
      // columns tau h1 h2 y1 y2 x1 x2 U1 U2, and the counts n1 n2
      double[][] d1 = new double[9][], d2 = new double[9][];
      int[][] n1 = new int[2][], n2 = new int[2][];
      int i = readRun(in, d1, n1);
      int j = readRun(in, d2, n2);
      EconomicDuelVisualisation2 window = new EconomicDuelVisualisation2(p[0], p[1], p[2], p[3],
          p[4], p[5], p[6], p[7], i, j, d1[7], d1[8], d2[7], d2[8], d1[3], d1[4], d1[5], d1[6],
          d2[3], d2[4], d2[5], d2[6], d1[0], d2[0], d1[1], d1[2], d2[1], d2[2], n1[0], n1[1],
          n2[0], n2[1], c0);
      new EcoInfoWindow2(window, p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], "Servers parameters");
    }

    private static int readRun(Scanner in, double[][] d, int[][] n)
    {
      int count = in.nextInt();
      for (int k = 0; k < 9; k++) d[k] = new double[count];
      n[0] = new int[count];
      n[1] = new int[count];
      for (int r = 0; r < count; r++) {
        for (int k = 0; k < 3; k++) d[k][r] = in.nextDouble();
        n[0][r] = in.nextInt();
        n[1][r] = in.nextInt();
        for (int k = 3; k < 9; k++) d[k][r] = in.nextDouble();
      }
      return count;
    }

    // squared distance

    private double f(double y1_0, double by1_0, double x1_0, double bx1_0, double y2_0, double by2_0, double x2_0, double bx2_0, double y1_1, double by1_1, double x1_1, double bx1_1, double y2_1, double by2_1, double x2_1, double bx2_1) 
    {
      // Sum of squared differences over all eight parameters, e.g. if only y1 differs, by 2, the
      // result is 4.0.
      return (y1_0-y1_1)*(y1_0-y1_1)+(by1_0-by1_1)*(by1_0-by1_1)+(x1_0-x1_1)*(x1_0-x1_1)+(bx1_0-bx1_1)*(bx1_0-bx1_1)+(y2_0-y2_1)*(y2_0-y2_1)+(by2_0-by2_1)*(by2_0-by2_1)+(x2_0-x2_1)*(x2_0-x2_1)+(bx2_0-bx2_1)*(bx2_0-bx2_1);
    }

}
