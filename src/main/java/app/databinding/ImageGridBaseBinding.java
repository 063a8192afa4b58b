/*
 * Declares the base binding for a layout with three images, eight included icon-text cells, an
 * included toolbar and two hint labels. The constructor passes the component, root and field count
 * up to ViewDataBinding, then copies these views and nested bindings into public final fields,
 * renaming several of them on the way.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBaseBinding extends ViewDataBinding {

    public ImageGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageOne, ImageView imageTwo, ImageView imageThree, IconTextItemBaseBinding includeCellFirst, IconTextItemBaseBinding includeCellSecond, IconTextItemBaseBinding includeCellThird, IconTextItemBaseBinding includeFourth, IconTextItemBaseBinding includeFifth, IconTextItemBaseBinding includeSixth, IconTextItemBaseBinding includeSeventh, IconTextItemBaseBinding includeEighth, ScrollView scrollView, ToolbarBinding includeToolbar, TextView txHint, TextView txHintGone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        // The cell bindings keep the argument order, so the n-th include parameter becomes the
        // n-th gridCell field; includeFourth, for example, becomes gridCellFourth.
        this.gridCellFirst = includeCellFirst;
        this.gridCellSecond = includeCellSecond;
        this.gridCellThird = includeCellThird;
        this.gridCellFourth = includeFourth;
        this.gridCellFifth = includeFifth;
        this.gridCellSixth = includeSixth;
        this.gridCellSeventh = includeSeventh;
        this.gridCellEighth = includeEighth;
        // The toolbar is held as its own binding, so callers reach its views through
        // toolbarLayout.
        this.toolbarLayout = includeToolbar;
        // txHint and txHintGone are exposed as hintText and footerText.
        this.hintText = txHint;
        this.footerText = txHintGone;
    }

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final IconTextItemBaseBinding gridCellFirst;
    public final IconTextItemBaseBinding gridCellSecond;
    public final IconTextItemBaseBinding gridCellThird;
    public final IconTextItemBaseBinding gridCellFourth;
    public final IconTextItemBaseBinding gridCellFifth;
    public final IconTextItemBaseBinding gridCellSixth;
    public final IconTextItemBaseBinding gridCellSeventh;
    public final IconTextItemBaseBinding gridCellEighth;
    public final ToolbarBinding toolbarLayout;

    public final TextView hintText;
    public final TextView footerText;
}
