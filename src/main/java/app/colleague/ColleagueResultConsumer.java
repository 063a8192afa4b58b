package app.colleague;

import java.util.List;

import app.api.model.ApiResult;
import app.rx.functions.ResultConsumer;

/**
 * Both kinds set countData before colleaguesData, so the total is updated before the list. Kind 0
 * serves the keyword request and kind 1 the older paged request.
 */
public final class ColleagueResultConsumer implements ResultConsumer {
    public final int kind;
    public final ColleagueViewModel owner;

    @Override
    public final void accept(Object obj) {
        switch (this.kind)
        {
        case 0:
            ApiResult apiresult = (ApiResult) obj;
            ColleagueViewModel colleagueviewmodel = this.owner;
            colleagueviewmodel.countData.j(apiresult.total);
            colleagueviewmodel.colleaguesData.j((List) apiresult.data);
            return;
        default:
            ApiResult apiresult1 = (ApiResult) obj;
            ColleagueViewModel colleagueviewmodel1 = this.owner;
            colleagueviewmodel1.countData.j(apiresult1.total);
            colleagueviewmodel1.colleaguesData.j((List) apiresult1.data);
            break;
        }
    }

    public ColleagueResultConsumer(ColleagueViewModel colleagueviewmodel, int kind)
    {
        this.kind = kind;
        this.owner = colleagueviewmodel;
    }
}
