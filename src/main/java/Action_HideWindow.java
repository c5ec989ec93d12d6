import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// hides the parameter dialog when its Ok button is clicked

class Action_HideWindow implements ActionListener {
  private final EcoInfoWindow2 window;

  Action_HideWindow(EcoInfoWindow2 window) {
    this.window = window;
  }

  /**
   * Hiding the modal dialog also ends the show() of whoever opened it.
   */
  public void actionPerformed(ActionEvent e) {
    window.setVisible(false);
  }
}
