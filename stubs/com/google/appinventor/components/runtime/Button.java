// Stand-in for App Inventor's Button (not served): a component that shows an android.widget.Button
// on its form and raises Click when tapped. It has only the designer properties that the screen sets.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Puts an android.widget.Button on the form's vertical layout with a GradientDrawable background
 * and turns each tap into a Click event through EventDispatcher. The style and typeface fields are
 * kept so that the bold, italic and typeface setters each rebuild the font from both values.
 */
public class Button implements Component {
  private final Form form;
  private final android.widget.Button view;
  private final GradientDrawable background = new GradientDrawable();
  private int style, typeface;

  public Button(Form container) {
    form = container;
    view = new android.widget.Button(container);
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    background.setColor(0xFFDDDDDD);
    view.setBackground(background);
    container.layout.addView(view,
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public Form getDispatchDelegate() { return form; }

  public void Text(String text) { view.setText(text); }

  public void BackgroundColor(int argb) { background.setColor(argb); }

  /** 0 default, 1 rounded, 2 rectangular, 3 oval. */
  public void Shape(int shape) {
    background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    background.setCornerRadius(shape == 1 ? pixels(24) : 0);
  }

  public void TextColor(int argb) { view.setTextColor(argb); }

  public void FontSize(float size) { view.setTextSize(size); }

  public void FontBold(boolean bold) { setFont(bold ? style | Typeface.BOLD : style & ~Typeface.BOLD, typeface); }

  public void FontItalic(boolean italic) { setFont(italic ? style | Typeface.ITALIC : style & ~Typeface.ITALIC, typeface); }

  /** 0 default, 1 sans serif, 2 serif, 3 monospace. */
  public void FontTypeface(int typeface) { setFont(style, typeface); }

  private void setFont(int style, int typeface) {
    this.style = style;
    this.typeface = typeface;
    view.setTypeface(new Typeface[] {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE}[typeface], style);
  }

  public void Width(int width) {
    view.getLayoutParams().width = size(width);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = size(height);
    view.requestLayout();
  }

  /** -1 automatic (WRAP_CONTENT, -2), -2 fill parent (MATCH_PARENT, -1), else in dp. */
  private int size(int designSize) { return designSize < 0 ? -3 - designSize : pixels(designSize); }

  private int pixels(int size) { return Math.round(size * view.getResources().getDisplayMetrics().density); }

  /** 0 left, 1 center, 2 right. */
  public void TextAlignment(int alignment) {
    view.setGravity(new int[] {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT}[alignment] | Gravity.CENTER_VERTICAL);
  }

  public void Enabled(boolean enabled) { view.setEnabled(enabled); }

  public void Visible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }
}
