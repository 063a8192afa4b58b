/*
 * Splits API results for the event list view model by type: type 0 spreads event and complaint
 * counts over per-status LiveData, type 1 publishes the passed state, and other types publish the
 * tip text.
 */
package app.event2;

import com.mitano.employee.db.entity.EmergencyAllCountEntity;
import com.mitano.employee.db.entity.EmergencyCountEntity;

import java.util.Objects;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

public final class WorkTableDataHandler implements Consumer {
    public final int type;
    public final EventListViewModel2 viewModel;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                EventListViewModel2 eventListViewModel2 = this.viewModel;
                ApiResult apiResult = (ApiResult) obj;
                Objects.requireNonNull(eventListViewModel2);
                // Event counts feed only statuses 2 and 1, and complaint counts only statuses 2, 1
                // and 4; other statuses are skipped. If a status repeats, its last entry ends up
                // as the value, since postValue keeps only the latest value posted before the main
                // thread runs.
                for (EmergencyCountEntity emergencyCountEntity : ((EmergencyAllCountEntity) apiResult.data).getEventCount()) {
                    if (emergencyCountEntity.status == 2) {
                        eventListViewModel2.eventStatus2Count.postValue(emergencyCountEntity.count);
                    } else if (emergencyCountEntity.status == 1) {
                        eventListViewModel2.eventStatus1Count.postValue(emergencyCountEntity.count);
                    }
                }
                for (EmergencyCountEntity emergencyCountEntity2 : ((EmergencyAllCountEntity) apiResult.data).getComplaintCount()) {
                    if (emergencyCountEntity2.status == 2) {
                        eventListViewModel2.complaintStatus2Count.postValue(emergencyCountEntity2.count);
                    } else if (emergencyCountEntity2.status == 1) {
                        eventListViewModel2.complaintStatus1Count.postValue(emergencyCountEntity2.count);
                    } else if (emergencyCountEntity2.status == 4) {
                        eventListViewModel2.complaintStatus4Count.postValue(emergencyCountEntity2.count);
                    }
                }
                return;
            case 1:
                EventListViewModel2 eventListViewModel22 = this.viewModel;
                ApiResult apiResult2 = (ApiResult) obj;
                Objects.requireNonNull(eventListViewModel22);
                // Maps the boolean data onto the shared Boolean constants before posting.
                eventListViewModel22.passedState.postValue(((Boolean) apiResult2.data).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                return;
            default:
                // WorkTableFragment.loadStatusCounts subscribes with type 2, so its string result
                // lands here.
                this.viewModel.tipText.postValue((String) ((ApiResult) obj).data);
                return;
        }
    }

    public WorkTableDataHandler(EventListViewModel2 eventListViewModel2, int i) {
        this.type = i;
        this.viewModel = eventListViewModel2;
    }
}
