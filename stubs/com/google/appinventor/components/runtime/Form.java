// Stand-in for App Inventor's Form (not served): the screen base. It shows its components in a
// vertical layout, builds the screen with $define() and then raises its Initialize event. It has
// only the designer properties that the screen sets.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class Form extends Activity implements Component {
  LinearLayout layout;
  /** The names registered with EventDispatcher for each event. */
  final Map<String, Set<String>> registered = new HashMap<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  public Form getDispatchDelegate() { return this; }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
                                            Object[] args);

  public void Title(String title) { setTitle(title); }

  public void TitleVisible(boolean visible) {
    if (visible) getActionBar().show(); else getActionBar().hide();
  }

  public void BackgroundColor(int argb) { layout.setBackgroundColor(argb); }

  // Alignment: 1 left or top, 2 right or center, 3 center or bottom.
  public void AlignHorizontal(int alignment) {
    layout.setHorizontalGravity(new int[] {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}[alignment]);
  }

  public void AlignVertical(int alignment) {
    layout.setVerticalGravity(new int[] {0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM}[alignment]);
  }

  public void PrimaryColor(int argb) { getActionBar().setBackgroundDrawable(new ColorDrawable(argb)); }

  public void PrimaryColorDark(int argb) { getWindow().setStatusBarColor(argb); }

  public void ShowStatusBar(boolean show) {
    getWindow().setFlags(show ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  public void ScreenOrientation(String orientation) {
    setRequestedOrientation(orientation.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : orientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }
}
