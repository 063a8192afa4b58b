package app.repository;

import com.mitano.employee.App;
import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.model.response.MeterUploadModel;

import java.util.List;

import app.adapter.ActionCallback;
import app.adapter.MultiActionCallback;
import app.api.ApiResponse;
import app.data.workorder.WorkOrderDao;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The meter reading repository: the readings kept on the device (failed or offline submits) and
 * the upload of a meter photo for recognition. meterApi and dao are set by the factory after
 * construction.
 */
public class UserRepository extends BaseRepository {

    public UserRepository(App app) {
        this.app = app;
    }

    /**
     * All readings stored on the device, read when subscribed.
     */
    public Flowable<List<MeterRecordEntity>> getMeterRecords() {
        return Flowable.fromCallable(() -> WorkOrderDao.meterRecordBox.getAll())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Compresses the photo at path (Loader step) and uploads it with the meter type for
     * recognition (UploadTask step).
     */
    public Flowable<ApiResponse<MeterUploadModel>> uploadImage(String type, String path) {
        return Flowable.just(path)
                .map(new ActionCallback(new Loader(this), path, 3))
                .flatMap(new MultiActionCallback(new UploadTask(this), type, 7))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Owner of the compress step (ActionCallback kind 3).
     */
    public static final class Loader {
        public final UserRepository repository;

        public Loader(UserRepository repository) {
            this.repository = repository;
        }
    }

    /**
     * Owner of the upload step (MultiActionCallback kind 7).
     */
    public static final class UploadTask {
        public final UserRepository outer;

        public UploadTask(UserRepository outer) {
            this.outer = outer;
        }
    }
}
