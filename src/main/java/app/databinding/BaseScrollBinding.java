/*
 * Abstract base for a screen with an included toolbar binding, three images and two texts. Each is
 * kept in a final field that the constructor sets once; subclasses supply the views after mapping
 * the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseScrollBinding extends ViewDataBinding {

  public final ImageView firstImage;
  public final TextView firstText;
  public final ImageView thirdImage;
  /**
   * A nested binding for the included toolbar layout, not a plain view.
   */
  public final ToolbarBinding toolbar;
  public final ImageView secondImage;
  public final TextView secondText;

  public BaseScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      ScrollView scrollView, ToolbarBinding toolbar, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
