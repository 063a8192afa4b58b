/*
 * Click handler for the ReadingMeterActivity navigation and filter controls, selected by the type
 * code. Type 0 opens MeterInfoActivity, 1 goes back, 2 leaves water mode and reloads, 3 opens the
 * project popup, and any other value opens the floor popup. Each popup list comes from the
 * presenter's getChildren at the matching level, with the presenter's allNode entry inserted
 * first.
 */
package app.meter.list;

import android.content.Intent;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.model.response.MeterMainTreeDto;
import com.mitano.employee.ui.meter.info.MeterInfoActivity;
import com.mitano.employee.ui.meter.reading_meter.ReadingMeterActivity;

import java.util.List;
import java.util.Objects;

import app.databinding.ReadingMeterBinding;

public final class ReadingMeterNavClickListener implements View.OnClickListener {
    public final int type;
    public final ReadingMeterActivity activity;

    public ReadingMeterNavClickListener(ReadingMeterActivity readingMeterActivity, int i) {
        this.type = i;
        this.activity = readingMeterActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ReadingMeterActivity activity = this.activity;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, MeterInfoActivity.class));
                return;
            }
            case 1:
                ReadingMeterActivity activity2 = this.activity;
                activity2.onBackPressed();
                return;
            case 2:
                ReadingMeterActivity activity3 = this.activity;
                MeterListPresenter viewModel = activity3.viewModel;
                // This acts only while water mode is on, so repeated taps do not reload. The
                // colours are the reverse of those set when ReadingMeterClickListener turns water
                // mode on.
                if (viewModel.waterMode) {
                    viewModel.waterMode = false;
                    ((ReadingMeterBinding) activity3.binding).typeFilter.setBackgroundColor(activity3.getResources().getColor(R.color.text_white));
                    ((ReadingMeterBinding) activity3.binding).queryButton.setBackgroundColor(activity3.getResources().getColor(R.color.chart_gray));
                    activity3.loadData(true, true);
                    return;
                }
                return;
            case 3: {
                ReadingMeterActivity readingMeterActivity2 = this.activity;
                List<MeterMainTreeDto> children;
                children = ((MeterListPresenter)readingMeterActivity2.viewModel).getChildren(1);
                // Unlike the building and floor handlers, an empty project list also returns here,
                // so no popup opens with only the allNode entry.
                if (children == null || children.size() == 0) {
                    return;
                }
                children.add(0, readingMeterActivity2.viewModel.allNode());
                readingMeterActivity2.showPopup(((ReadingMeterBinding) readingMeterActivity2.binding).projectButton, children, 1);
                return;
            }
            default: {
                ReadingMeterActivity readingMeterActivity3 = this.activity;
                List<MeterMainTreeDto> children;
                children = ((MeterListPresenter)readingMeterActivity3.viewModel).getChildren(3);
                // A null floor list shows nothing. An empty list still opens a popup containing
                // only the allNode entry.
                if (children != null) {
                    children.add(0, readingMeterActivity3.viewModel.allNode());
                    readingMeterActivity3.showPopup(((ReadingMeterBinding) readingMeterActivity3.binding).floorButton, children, 3);
                    return;
                }
                return;
            }
        }
    }
}
