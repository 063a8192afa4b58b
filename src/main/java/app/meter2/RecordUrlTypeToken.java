/*
 * A Gson TypeToken capturing List<RecordsDTO.RecUrl>, so a JSON array can be parsed into that
 * generic list; the activity argument is not stored.
 */
package app.meter2;

import com.google.gson.reflect.TypeToken;
import com.mitano.employee.model.response.MeterTaskModel;
import com.mitano.employee.ui.meter.record.RecordDetailActivity;

import java.util.List;

public class RecordUrlTypeToken extends TypeToken<List<MeterTaskModel.RecordsDTO.RecUrl>> {
    public RecordUrlTypeToken(RecordDetailActivity activity) {
    }
}
