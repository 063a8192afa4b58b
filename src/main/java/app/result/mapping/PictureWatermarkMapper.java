/*
 * Stamps pictures with a watermark made of the current time, a station name and a work order name,
 * as an RxJava function whose expected input depends on the type code. Type 0 takes a list of work
 * result entities, rewrites each entity's serialized picture list in place and emits that same
 * list. Any other code takes a list of picture strings and emits a new list of watermarked
 * results.
 */
package app.result.mapping;

import com.mitano.employee.App;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.core.content.ContextCompat;

import app.util.AppHelper;

public final class PictureWatermarkMapper implements Function {
    public final String stationName;
    public final String workOrderName;
    /**
     * Selects the branch in apply: 0 for entity lists, any other value for plain picture lists.
     */
    public final int type;

    public PictureWatermarkMapper(String stationName, String workOrderName, int type) {
        this.type = type;
        this.stationName = stationName;
        this.workOrderName = workOrderName;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0: {
                String stationName = this.stationName;
                String workOrderName = this.workOrderName;
                List dataList = (List) obj;
                Iterator it = dataList.iterator();
                while (it.hasNext()) {
                    PeriodicityWorkResultEntity entity = (PeriodicityWorkResultEntity) it.next();
                    // When parsing gives null, the entity's pictures stay unchanged, but the
                    // entity is still emitted with the rest of the list.
                    List<String> list = CommonUtils.stringToList(entity.resultPictures);
                    if (list != null) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (String str : list) {
                            int textColor = ContextCompat.getColor(App.instance, com.loganservice.employee.R.color.text_white);
                            int size = (int) 50.0f;
                            // The timestamp is read once per picture and formatted to the minute,
                            // so pictures processed across a minute boundary can carry different
                            // times; the text is white at size 50.
                            arrayList.add(CommonUtils.addWatermark(str, AppHelper.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), stationName, workOrderName, textColor, size));
                        }
                        entity.resultPictures = CommonUtils.listToString(arrayList);
                    }
                }
                return Flowable.just(dataList);
            }
            default: {
                String stationName = this.stationName;
                String workOrderName = this.workOrderName;
                // The input list is not modified; results go into a fresh list in the same order,
                // one per input, so an empty input emits an empty list.
                List<String> photos = (List) obj;
                ArrayList<String> arrayList2 = new ArrayList<>();
                for (String str2 : photos) {
                    int textColor = ContextCompat.getColor(App.instance, com.loganservice.employee.R.color.text_white);
                    int size = (int) 50.0f;
                    arrayList2.add(CommonUtils.addWatermark(str2, AppHelper.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), stationName, workOrderName, textColor, size));
                }
                return Flowable.just(arrayList2);
            }
        }
    }
}
