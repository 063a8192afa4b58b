/*
 * Renders complaint log entries as rows of a vertical timeline. Each row's text is the entry's
 * prefix, then each listed employee's name as a tappable underlined span, then the suffix; the log
 * time goes in its own view. Tapping a name passes that employee to PhoneCallClickListener, which
 * reads this adapter's context. That context must therefore be an Activity, and convert also casts
 * it to FragmentActivity on every bind. The first and last rows hide parts of the connecting line.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.support.v4.media.MiscUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.loganservice.employee.R;
import com.mitano.employee.bean.ComplaintEventDetailLogBean;
import com.mitano.employee.bean.EmployeePhoneBean;

import java.util.List;

public class ComplaintLogAdapter extends BaseQuickAdapter<ComplaintEventDetailLogBean,BaseViewHolder> {

    public RxPermissions dialog;
    public Context context;

    public ComplaintLogAdapter(int list_item_complaint_detail_log, List<ComplaintEventDetailLogBean> data, Context context) {
        super(list_item_complaint_detail_log, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ComplaintEventDetailLogBean logBean) {
        // The cast needs the constructor's context to be a FragmentActivity; any other context
        // throws ClassCastException on every bind.
        dialog = new RxPermissions((FragmentActivity) context);

        SpannableString newText = new SpannableString("");

        TextView tvContent = (TextView) helper.getView(R.id.tv_log_content);
        // setText replaces whatever a recycled row showed before, so spans appended in an earlier
        // bind do not pile up.
        tvContent.setText(logBean.getPrefix());

        if (logBean.getEmpList() != null) {
            for (EmployeePhoneBean phoneBean : logBean.getEmpList()) {
                // With several employees each name gets a trailing space as a separator, so "Li"
                // becomes "Li "; a lone name gets none.
                String name = logBean.getEmpList().size() == 1 ? phoneBean.getName() : phoneBean.getName() + " ";
                PhoneCallClickListener listener = new PhoneCallClickListener(this, phoneBean);
                SpannableString newText3 = new SpannableString(name);
                // The span covers only the name's own length, so the trailing separator space is
                // neither clickable nor underlined.
                newText3.setSpan(new PhoneClickSpan(listener), 0, phoneBean.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContent.append(newText3);
            }
        }

        tvContent.append(logBean.getSuffix());
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan.onClick,
        // and the names could not be tapped.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        helper.setText(R.id.tv_log_time, logBean.getLogTime());

        MiscUtils.resetTimeline(helper);
        // Row 0 loses its upper line and gets the highlighted circle; the last row loses its lower
        // line.
        if(helper.getLayoutPosition()==0){
            //第一个
            helper.setVisible(R.id.view_line,false);
            helper.setBackgroundResource(R.id.view_circle,R.drawable.circle_red);
        }else if(helper.getLayoutPosition()== getData().size()-1){
            helper.setVisible(R.id.view_line_bottom,false);
        }

        // A single row is both first and last, but the else-if above only runs the first-row
        // branch, so the lower line is hidden here.
        if (getData().size() == 1) {
            //只有一个
            helper.setVisible(R.id.view_line_bottom, false);
        }
    }

    /**
     * Draws its text in a fixed color, underlined, and forwards taps to the wrapped listener.
     */
    public class PhoneClickSpan extends ClickableSpan implements View.OnClickListener {
        public final View.OnClickListener clickListener;

        public PhoneClickSpan(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View view) {
            clickListener.onClick(view);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#2a42fc"));
            ds.setUnderlineText(true);
        }
    }

}
