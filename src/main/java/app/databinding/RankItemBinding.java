/*
 * Maps a row with a RelativeLayout root, an icon and four texts (rank, name, job, score) onto
 * RatingBaseBinding fields. Six slots are filled: the root in slot 0 and the named views in slots
 * 1 to 5. The base class receives the icon, then the job, name, rank and score texts. dirtyFlags
 * carries a single bit that invalidateAll sets and executeBindings clears, since nothing is
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class RankItemBinding extends RatingBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_rank, 1);
        viewIds.put(R.id.iv_icon, 2);
        viewIds.put(R.id.tv_name, 3);
        viewIds.put(R.id.tv_job, 4);
        viewIds.put(R.id.tv_score, 5);
    }

    public RankItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private RankItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]

        );
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a full pass as pending; hasPendingBindings reports true until
            // executeBindings resets it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
