/*
 * Tests drive the program's AWT windows from outside the event thread. start runs main on its own
 * thread with a test file and waits for the parameter dialog, whose owner is the main window.
 * Helpers find showing windows by type and title, gather nested components, pick buttons by
 * trimmed label, click through the event queue and poll conditions for up to five seconds. Chart
 * tests paint the chart component into an offscreen image and check pixel colors, and after each
 * test the simulation thread is turned off and every window disposed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;

public class EconomicDuelVisualisation2Test {

  /**
   * The main window, taken from the dialog's owner by start and used for its fields and buttons.
   */
  EconomicDuelVisualisation2 window;

  @After
  public void closeWindows() {
    // The simulation thread is a static field, so it would outlive the test unless turned off
    // here; disposing every window also removes dialogs and charts left open.
    if (EconomicDuelVisualisation2.ecoThread != null) EconomicDuelVisualisation2.ecoThread.turnoff();
    for (Window w : Window.getWindows()) w.dispose();
  }

  @Test
  public void okHidesTheParameterDialogAndEndsItsShow() throws Exception {
    Frame owner = new Frame();
    // Showing the modal dialog blocks the constructor until the dialog is hidden, so it runs on
    // its own thread while the test finds and clicks it.
    Thread opener = new Thread(() -> new EcoInfoWindow2(owner, 1, 2, 3, 4, 5, 6, 7, 8, "p"));
    opener.start();
    EcoInfoWindow2 dialog = showing(EcoInfoWindow2.class, null);
    click(buttons(dialog, "Ok").get(0));
    // If Ok did not end the show, the thread would still be alive after the five second join.
    opener.join(5000);
    assertFalse(opener.isAlive());
    assertFalse(dialog.isVisible());
  }

  @Test
  public void startShowsTheFileParametersInTheWindowAndTheDialog() throws Exception {
    EcoInfoWindow2 dialog = start();
    // The fields are read in the order y1 by1 x1 bx1 y2 by2 x2 bx2 and must match the file's
    // values exactly.
    assertEquals("1.5 0.25 2.5 0.75 1.25 0.5 3.5 0.125",
        String.join(" ", window.tfy1.getText(), window.tfby1.getText(), window.tfx1.getText(),
            window.tfbx1.getText(), window.tfy2.getText(), window.tfby2.getText(),
            window.tfx2.getText(), window.tfbx2.getText()));
    List<String> labels = new ArrayList<>();
    // Labels are trimmed, but the inner spacing of each expected string must match the label text
    // exactly.
    for (Component c : all(dialog)) if (c instanceof Label) labels.add(((Label) c).getText().trim());
    for (String s : new String[] {"y1  = 1.5", "y2  = 1.25", "by1 = 0.25", "by2 = 0.5",
        "x1  = 2.5", "x2 = 3.5", "bx1  = 0.75", "bx2 = 0.125"})
      assertTrue(s, labels.contains(s));
  }

  @Test
  public void firstRunShowsTheFirstRowOfTheFirstConfiguration() throws Exception {
    start();
    click(buttons(window, "Run first server simulation").get(0));
    EcoGui2 gui = window.gui;
    // The simulation runs on another thread, so the test polls until the server field changes.
    waitFor(() -> gui.server == 1);
    assertEquals(1, (int) EcoThread2.getTime());
    assertEquals(0.5f, gui.tau, 0);
    assertEquals(0.5f, gui.ttau, 0);
    assertEquals(3.5f, gui.h1, 0);
    assertEquals(4.5f, gui.h2, 0);
    assertEquals(2, gui.n1);
    assertEquals(1, gui.n2);
    assertEquals(10.0, gui.c0, 0);
  }

  @Test
  public void secondRunClickTurnsOffTheFirstRun() throws Exception {
    start();
    click(buttons(window, "Run first server simulation").get(0));
    EcoGui2 gui = window.gui;
    waitFor(() -> gui.server == 1);
    click(buttons(window, "Run second server simulation").get(0));
    waitFor(() -> gui.server == 2);
    // For 2.5 seconds the server must stay 2 and h1 keep a second configuration value, so a first
    // run still writing would fail here.
    long end = System.currentTimeMillis() + 2500;
    while (System.currentTimeMillis() < end) {
      assertEquals(2, gui.server);
      assertTrue("h1 " + gui.h1, gui.h1 == 7.25f || gui.h1 == 7.5f || gui.h1 == 7.75f);
      Thread.sleep(20);
    }
    assertEquals(3, (int) EcoThread2.getTime());
  }

  @Test
  public void priceChartPlotsBothSeriesFromZero() throws Exception {
    start();
    click(buttons(window, "Server price").get(0));
    BufferedImage plot = plot("First server service price");
    // five steps: point i at x 72 + 90i, y_max 50 (last price) spans 360 px above row 375
    assertEquals(Color.red.getRGB(), plot.getRGB(252, 375 - 30 * 360 / 50));
    assertEquals(Color.blue.getRGB(), plot.getRGB(252, 375 - 15 * 360 / 50));
    assertEquals(Color.red.getRGB(), plot.getRGB(432, 375 - 360));
    assertEquals(Color.blue.getRGB(), plot.getRGB(432, 375 - 25 * 360 / 50));
  }

  @Test
  public void profitChartDrawsTheDipBelowZero() throws Exception {
    start();
    click(buttons(window, "Server profit").get(0));
    BufferedImage plot = plot("First server profit");
    // y_min -20, y_max 30: zero row 380 - 350*20/50 = 240, scale 200/30; entry i at x 85 + 84(i+1)
    assertEquals(Color.red.getRGB(), plot.getRGB(253, 240 + 133));
    assertEquals(Color.blue.getRGB(), plot.getRGB(253, 240 - 33));
    // x 421 is entry 3 (85 + 336): red is 20 units and blue 15 units above zero.
    assertEquals(Color.red.getRGB(), plot.getRGB(421, 240 - 133));
    assertEquals(Color.blue.getRGB(), plot.getRGB(421, 240 - 100));
  }

  @Test
  public void profitChartPlotsEveryEntryWhateverTheFinalSigns() throws Exception {
    start();
    click(buttons(window, "Server profit").get(1));
    BufferedImage plot = plot("Second server profit");
    // all non-negative: entry i at x 72 + 140(i+1), y_max 4 spans 350 px above row 375
    assertEquals(Color.red.getRGB(), plot.getRGB(352, 375 - 2 * 350 / 4));
    assertEquals(Color.blue.getRGB(), plot.getRGB(352, 375 - 3 * 350 / 4));
    // one series ends at zero, the other below: zero on row 25, y_dis 3 spans 350 px below it
    EventQueue.invokeAndWait(() -> new EcoDuelGraphicsProfit2("Loss", "U(t)", 3,
        new double[] {-1, -2, -3}, new double[] {0, 0, 0}));
    // A value of -2 lies 2 * 350 / 3 = 233 px below row 25.
    assertEquals(Color.red.getRGB(), plot("Loss").getRGB(365, 25 + 2 * 350 / 3));
  }

  /** Starts the program on the test file, as from the command line, and returns its dialog. */
  private EcoInfoWindow2 start() throws Exception {
    // main takes a file path, so the classpath resource is turned into one.
    String file = new File(getClass().getResource("/duel-test.txt").toURI()).getPath();
    // main blocks on the modal dialog, so it runs on its own thread; a checked exception is
    // rewrapped because a Runnable cannot throw it.
    new Thread(() -> {
      try {
        EconomicDuelVisualisation2.main(new String[] {file});
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }).start();
    EcoInfoWindow2 dialog = showing(EcoInfoWindow2.class, null);
    window = (EconomicDuelVisualisation2) dialog.getOwner();
    return dialog;
  }

  private BufferedImage plot(String title) throws Exception {
    Frame chart = showing(Frame.class, title);
    // Painting into an image lets pixel colors be read without capturing the screen.
    BufferedImage image = new BufferedImage(525, 450, BufferedImage.TYPE_INT_RGB);
    for (Component c : all(chart))
      if (c instanceof EcoGuiAnalysis2) c.paint(image.getGraphics());
    return image;
  }

  private static <T extends Window> T showing(Class<T> type, String title) throws Exception {
    List<T> found = new ArrayList<>();
    // Each poll scans every window; the first pass that finds a match ends the wait, and its first
    // match is returned.
    waitFor(() -> {
      for (Window w : Window.getWindows())
        if (type.isInstance(w) && w.isShowing()
            && (title == null || title.equals(((Frame) w).getTitle()))) found.add(type.cast(w));
      return !found.isEmpty();
    });
    return found.get(0);
  }

  private static List<Button> buttons(Container root, String label) {
    List<Button> found = new ArrayList<>();
    for (Component c : all(root))
      if (c instanceof Button && ((Button) c).getLabel().trim().equals(label)) found.add((Button) c);
    return found;
  }

  /**
   * Depth first, each component listed before its children.
   */
  private static List<Component> all(Container root) {
    List<Component> found = new ArrayList<>();
    for (Component c : root.getComponents()) {
      found.add(c);
      if (c instanceof Container) found.addAll(all((Container) c));
    }
    return found;
  }

  private static void click(Button b) throws Exception {
    // invokeAndWait means the listener has finished by the time click returns.
    EventQueue.invokeAndWait(() ->
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand())));
  }

  private static void waitFor(BooleanSupplier condition) throws Exception {
    long end = System.currentTimeMillis() + 5000;
    while (!condition.getAsBoolean()) {
      // Fails after five seconds, checking every 10 ms.
      assertTrue("timed out", System.currentTimeMillis() < end);
      Thread.sleep(10);
    }
  }
}
