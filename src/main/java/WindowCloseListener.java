import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// disposes the visualisation window when it is closed

class WindowCloseListener extends WindowAdapter {
  private final EconomicDuelVisualisation2 visualisation;

  WindowCloseListener(EconomicDuelVisualisation2 visualisation) {
    this.visualisation = visualisation;
  }

  /**
   * Only disposes the frame. Nothing here ends the program.
   */
  public void windowClosing(WindowEvent e) {
    visualisation.dispose();
  }
}
