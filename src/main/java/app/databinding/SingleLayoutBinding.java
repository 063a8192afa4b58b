package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.loganservice.employee.R;

/**
 * Only the root LinearLayout is bound. There is no id map, no include and no local field.
 */
public class SingleLayoutBinding extends BaseItemBinding{

	public long mDirtyFlags = -1L;

	public SingleLayoutBinding(f_2 bindingComponent, View root){
		// 1 covers slot 0, the root, which is the only entry read from bindings.
		this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 1, null, null));
	}

	// Receives the views mapped from the layout before the superclass is set up
	private SingleLayoutBinding(f_2 bindingComponent, View root, Object[] bindings){
		super(bindingComponent, root, 0);
		((LinearLayout) bindings[0]).setTag(null);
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
			mDirtyFlags = 1L;
		}
		p();
	}

	@Override
	public boolean m(int localFieldId, Object variable, int variableId){
		return false;
	}

}
