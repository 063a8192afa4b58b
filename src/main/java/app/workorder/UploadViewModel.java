package app.workorder;

import app.data.fetch.WorkOrderRepository;
import app.ui.common.BaseViewModel;

import java.util.List;

/**
 * ImageUploadHandler and ApiErrorHandler fill these fields. The two error fields carry message
 * text, and uploadDone only ever receives TRUE.
 */
public class UploadViewModel extends BaseViewModel<WorkOrderRepository> {

    public androidx.lifecycle.o_2<List<String>> imageUrls = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.o_2<String> uploadError = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.o_2<Boolean> uploadDone = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.o_2<String> submitError = new androidx.lifecycle.o_2<>();
}
