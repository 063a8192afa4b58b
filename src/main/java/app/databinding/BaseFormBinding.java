/*
 * Abstract base for several form-row layouts, each with its own constructor signature, that all
 * reduce to two fields, content and input. Each constructor passes the shared arguments to the
 * superclass and keeps two of its views. Both fields are typed as Object, so callers must cast
 * them to the concrete view they expect.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class BaseFormBinding extends ViewDataBinding {

  public final Object content;
  public final Object input;

  /**
   * content and input take the like-named LinearLayout and EditText.
   */
  public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgRight, View ledLeft, LinearLayout content, RecyclerView list,
      TextView name, EditText input, TextView required) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.input = input;
  }

  /**
   * Here content gets the menu view and input gets the RelativeLayout.
   */
  public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, RecyclerView list, TextView title, TextView type, TextView input,
      TextView required, View menu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = menu;
    this.input = content;
  }

  /**
   * content gets the TagFlowLayout and input gets the RelativeLayout.
   */
  public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, TagFlowLayout hideLeft, TextView hideRight, TextView linearLayout,
      TextView space, TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = hideLeft;
    this.input = content;
  }

  /**
   * content gets the type LinearLayout and input gets the typeDesc text.
   */
  public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reportContent, TextView reportTime, TextView title, LinearLayout type,
      RecyclerView actions, TextView status, TextView typeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = type;
    this.input = typeDesc;
  }

  /**
   * content gets the LinearLayout and input gets the tags TagFlowLayout.
   */
  public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, MaterialRatingBar ratnigBar, RecyclerView list, TagFlowLayout tags,
      TextView name, TextView searchButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.input = tags;
  }
}
