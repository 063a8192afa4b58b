package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

/**
 * No local fields and no includes, so m() always returns false and only bit 0 is ever used.
 */
public class RecyclerRelativeBinding extends BaseItemBinding{

	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags = -1L;

	static{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rv_list, 1);
	}

	public RecyclerRelativeBinding(f_2 bindingComponent, View root){
		// 2 covers the RelativeLayout root in slot 0 and the list in slot 1.
		this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 2, null, sViewsWithIds));
	}

	// Receives the views mapped from the layout before the superclass is set up
	private RecyclerRelativeBinding(f_2 bindingComponent, View root, Object[] bindings){
		super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
		((android.widget.RelativeLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		i();
	}

	@Override
	public void c(){
		synchronized (this){
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean g(){
		synchronized (this){
			if(mDirtyFlags != 0){
				return true;
			}
		}
		return false;
	}

	@Override
	public void i(){
		synchronized (this){
			// Bit 0 stays set until c() clears it, so g() reports pending until then.
			mDirtyFlags = 1L;
		}
		p();
	}

	@Override
	public boolean m(int localFieldId, Object variable, int variableId){
		return false;
	}

}
