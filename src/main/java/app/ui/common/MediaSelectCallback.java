/*
 * Receives the media picker's result, converts the selected items with CommonExt.translateTResult
 * and passes them to the editing activity's takeSuccess; a cancelled pick does nothing.
 */
package app.ui.common;

import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.ext.CommonExt;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class MediaSelectCallback implements OnResultCallbackListener<LocalMedia>
{

	public final BaseEditActivity activity;

	public MediaSelectCallback(BaseEditActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResult(ArrayList<LocalMedia> select)
	{
		activity.takeSuccess(CommonExt.translateTResult(select, false));
	}

	@Override
	public void onCancel()
	{
	}
}
