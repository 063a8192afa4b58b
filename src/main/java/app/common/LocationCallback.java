/*
 * Location listener that keeps only successful fixes: for a non-null location with error code 0 it
 * logs the place details, stores a GetLocationBean with coordinates and area codes on the
 * application instance and posts it on RxBus under code 1, while failures are ignored.
 */
package app.common;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.mitano.employee.App;
import com.mitano.employee.bean.GetLocationBean;

import timber.log.Timber;

public class LocationCallback implements AMapLocationListener {
	@Override
	public void onLocationChanged(AMapLocation location) {
		if (null != location && location.getErrorCode() == 0) {
			Timber.d("--------- 定位返回：" + location.getCity() + "\n" + location.getCityCode() + "\n" + location.getAddress() + "\n" + location.getAdCode());
			GetLocationBean data = new GetLocationBean(location.getLongitude(), location.getLatitude()
					, location.getCity(), location.getCityCode(), location.getDistrict(), location.getAdCode());

			App.instance.locationBean = data;
			RxBus.instance.post(1, data);
		}
	}
}
