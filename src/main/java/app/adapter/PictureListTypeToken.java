/*
 * Captures ArrayList<GirdImageBean> as a Gson TypeToken so a JSON array can be parsed into a typed
 * list of pictures.
 */
package app.adapter;

import com.google.gson.reflect.TypeToken;
import com.mitano.employee.bean.GirdImageBean;

import java.util.ArrayList;

public class PictureListTypeToken extends TypeToken<ArrayList<GirdImageBean>> {

    public PictureListTypeToken(WorkOrderDetailAdapter owner) {

    }
}
