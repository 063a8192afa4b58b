/*
 * Success consumer for the view model's colleague list requests. It posts the response's total to
 * countData and its data list to colleaguesData, and the list fragments observe both.
 */
package app.colleague;

import java.util.List;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

public final class ColleagueResultConsumer implements Consumer {
    public final int kind;
    public final ColleagueViewModel owner;

    @Override
    public final void accept(Object obj) {
        switch (this.kind)
        {
        case 0:
            ApiResult apiresult = (ApiResult) obj;
            ColleagueViewModel colleagueviewmodel = this.owner;
            // postValue allows this to run off the main thread, and observers receive the values
            // later on the main thread.
            colleagueviewmodel.countData.postValue(apiresult.total);
            colleagueviewmodel.colleaguesData.postValue((List) apiresult.data);
            return;
        default:
            ApiResult apiresult1 = (ApiResult) obj;
            ColleagueViewModel colleagueviewmodel1 = this.owner;
            colleagueviewmodel1.countData.postValue(apiresult1.total);
            colleagueviewmodel1.colleaguesData.postValue((List) apiresult1.data);
            break;
        }
    }

    public ColleagueResultConsumer(ColleagueViewModel colleagueviewmodel, int kind)
    {
        this.kind = kind;
        this.owner = colleagueviewmodel;
    }
}
