/*
 * Click handler for three ReadingMeterActivity controls, selected by the type code. Type 0 opens
 * the date picker at the presenter's current startTime, type 1 switches the list to water mode and
 * reloads, and any other value opens the building popup.
 */
package app.meter.list;

import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.model.response.MeterMainTreeDto;
import com.mitano.employee.ui.meter.reading_meter.ReadingMeterActivity;

import java.util.List;

import app.databinding.ReadingMeterBinding;
import app.util.AppHelper;

public final class ReadingMeterClickListener implements View.OnClickListener {
    public final int type;
    public final ReadingMeterActivity activity;

    public ReadingMeterClickListener(ReadingMeterActivity readingMeterActivity, int i) {
        this.type = i;
        this.activity = readingMeterActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReadingMeterActivity readingMeterActivity = this.activity;                readingMeterActivity.datePicker.show(AppHelper.formatDateTime(((MeterListPresenter)readingMeterActivity.viewModel).startTime, false));
                return;
            case 1:
                ReadingMeterActivity activity = this.activity;
                MeterListPresenter viewModel = activity.viewModel;
                // This acts only when water mode is off, so repeated taps do not reload. It sets
                // typeFilter to gray and queryButton to white, the reverse of the mode-off handler
                // in ReadingMeterNavClickListener.
                if (!viewModel.waterMode) {
                    viewModel.waterMode = true;
                    ((ReadingMeterBinding) activity.binding).typeFilter.setBackgroundColor(activity.getResources().getColor(R.color.chart_gray));
                    ((ReadingMeterBinding) activity.binding).queryButton.setBackgroundColor(activity.getResources().getColor(R.color.text_white));
                    activity.loadData(true, true);
                    return;
                }
                return;
            default:
                ReadingMeterActivity readingMeterActivity2 = this.activity;
                List<MeterMainTreeDto> children;
                children = ((MeterListPresenter)readingMeterActivity2.viewModel).getChildren(2);
                // A null building list shows nothing. An empty list still opens a popup holding
                // only the allNode entry, which is placed at index 0 so it is always the first
                // choice.
                if (children != null) {
                    children.add(0, readingMeterActivity2.viewModel.allNode());
                    readingMeterActivity2.showPopup(((ReadingMeterBinding) readingMeterActivity2.binding).buildingButton, children, 2);
                    return;
                }
                return;
        }
    }
}
