// Economic duel visualisation thread (one for each server run)

class EcoThread2 extends Thread implements Runnable {
    /**
     * Static, so this step counter is shared by every instance; setTime(0) resets it.
     */
    static float clockTime = 0;
    /**
     * Volatile so that pause or turnoff called from another thread is seen by the run loop.
     */
    private volatile boolean keep_running = true;
    static EcoGui2 gui;
    int n, server;
    double[] tau = new double[1000];
    double[] hh1 = new double[1000], hh2 = new double[1000];
    int[] nn1 = new int[1000], nn2 = new int[1000];
    double c0 = 0.0;

    /**
     * The arrays are kept by reference, and nn must not exceed their length.
     */
    EcoThread2(int srv, int nn, double[] tt, double[] h1, double[] h2, int[] n1, int[] n2, double cc0) {
        server = srv;
        n = nn;
        tau = tt;
        hh1 = h1;
        hh2 = h2;
        nn1= n1;
        nn2= n2;
        c0 = cc0;
    }

    public static void setGUI(EcoGui2 obj) {
        gui = obj;
    }

    public static float getTime() {
        return clockTime;
    }

    public static void setTime (float time) {
        clockTime = time;
    }

    public void pause() {
        // This toggles the flag. While it is false, loop iterations still pass at one per second
        // and their steps are not shown.
        keep_running = ! keep_running;
    }

    public void turnoff() {
        keep_running = false;
    }

    public void run() {
        double ttau = 0.0;
        for (int i=0; i<n; i++) {
            if (keep_running) {
                try {
                    clockTime= (float)(clockTime + 1.0);
                    // ttau accumulates the elapsed time, so tau values of 0.5 and 0.7 give 0.5 and
                    // then 1.2.
                    ttau = ttau + tau[i];
                    gui.setValue(server,tau[i],ttau,hh1[i],hh2[i],nn1[i],nn2[i],c0);
                    gui.repaint(10);
                    Thread.sleep(1000);
                } catch (InterruptedException e) { }
            } else {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) { }
            }
        }
    }
}
