/*
 * Provides the options for one data type from an ObjectBox store, with the network used when the
 * store holds none. loadFromDB and cache both work on the shared static WorkOrderDao.dataTypeBox,
 * filtered by the dataType field. mapDataTypes comes from the imported app.result.mapping
 * ResultHandler, not from this package's class of the same name.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.db.entity.DataTypeEnity_;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.Collection;
import java.util.List;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.data.workorder.WorkOrderDao;
import app.result.mapping.ResultHandler;
import app.resource3.NetworkBoundResource;

import android.support.v4.media.MiscUtils;

import timber.log.Timber;
import io.objectbox.Cursor;

public class DataTypeResource extends NetworkBoundResource<List<DataTypeEnity>, List>{

    public final WorkOrderRepository repo;

    public final String dataType;

    public DataTypeResource(WorkOrderRepository repo, App app, String dataType) {
        super(app);
        this.repo = repo;
        this.dataType = dataType;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return true;
    }

    @Override
    public List loadFromDB() {
        // Matches dataType exactly: the comparison is case-sensitive, so "Repair" and "repair" are
        // distinct. Results are sorted by typeIndex, and flag 0 means ascending order with default
        // options.
        QueryBuilder builder = WorkOrderDao.dataTypeBox.query();
        builder.equal(DataTypeEnity_.dataType, dataType, QueryBuilder.StringOrder.CASE_SENSITIVE);
        builder.order(DataTypeEnity_.typeIndex, 0);
        return builder.build().find();
    }

    @Override
    public boolean shouldFetch(List list) {
        // A null or empty stored list asks for a network fetch. For example, three stored rows
        // give false and log a debug line instead.
        if (list == null || list.isEmpty()) {
            return true;
        } else {
            Timber.d("get data type from db");
            return false;
        }
    }

    @Override
    public void cache(List list) {
        Collection collection = list;
        // Replace the stored entries of this data type with the fetched ones
        Box box = WorkOrderDao.dataTypeBox;
        MiscUtils.applyStringOrder(box.query(), DataTypeEnity_.dataType, dataType, QueryBuilder.StringOrder.CASE_SENSITIVE, box);
        Box writeBox = WorkOrderDao.dataTypeBox;
        // A null or empty fetched list is not written. A non-empty list is stored with a single
        // put call.
        if (collection != null && !collection.isEmpty()) {
                writeBox.put(collection);
        }
    }

    @Override
    public Flowable<ApiResult<List<DataTypeEnity>>> callApi() {
        return ((EmployeeApi)repo.api).getDataTypes(dataType).flatMap(ResultHandler.mapDataTypes);
    }
}
