/*
 * Binding base for complaint-detail layouts that keeps only the root relative layout as a public
 * field. Its four constructors accept the views of the different complaint layouts, and every one
 * of them stores the `rootLayout` argument and discards the rest. Subclasses find their views in
 * the layout, pass them in, and can later reach only `rootLayout` through this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ComplaintDetailBaseBinding extends ViewDataBinding {

    /**
     * The one view this base exposes. It is final and is set by each constructor, so it never
     * changes after construction.
     */
    public final RelativeLayout rootLayout;

    /**
     * Shortest form, for a layout with a highlight image, the root and one type-name text.
     */
    public ComplaintDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivHighLight
            , RelativeLayout rootLayout
            , TextView tvTypeName) {
        // The observed-field count goes to the superclass unchanged. Subclasses pass 0 when they
        // observe nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Takes thirty-five views in a fixed order. A subclass must pass them in exactly this order,
     * because several adjacent parameters share a type and a swap would still compile.
     */
    public ComplaintDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout ll23
            , LinearLayout ll24
            , LinearLayout llCommunity
            , LinearLayout llCommunityInfo
            , LinearLayout llDelayTime
            , LinearLayout llDetail
            , LinearLayout llEngineer
            , LinearLayout llNetwork
            , LinearLayout llRegion
            , LinearLayout llReportTime
            , LinearLayout llSupport
            , LinearLayout llType
            , RelativeLayout rootLayout
            , LinearLayout txtServiceType
            , LinearLayout typeLevel2l1
            , TagFlowLayout tflTags
            , TextView tvCategory
            , TextView tvCommunityContent
            , TextView tvCommunityName
            , TextView tvCommunityType
            , TextView tvCreateTime
            , TextView tvEngineer
            , TextView tvLimitTime
            , TextView tvLocation
            , LinearLayout networkLayout
            , TextView tvNetwork
            , TextView tvPriority
            , TextView tvRegion
            , TextView tvReportTime
            , TextView tvSupport
            , TextView tvTypeName
            , TextView tvDelayTime
            , TextView tvTitle
            , TextView txtServiceTypeName
            , View viewStatusSpot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Fourteen-view form for a smaller detail layout. Here the root comes first, ahead of the tag
     * flow layout.
     */
    public ComplaintDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout
            , TagFlowLayout tflTags
            , TextView tvCategory
            , TextView tvCommunityContent
            , TextView tvCommunityName
            , TextView tvCreateTime
            , TextView tvLimitTime
            , TextView tvLocation
            , TextView tvNetwork
            , TextView tvPriority
            , TextView tvRegion
            , TextView tvTypeName
            , TextView txtServiceTypeName
            , View viewStatusSpot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * The complaint detail binding uses this form, passing twenty-two views with the root
     * eleventh.
     */
    public ComplaintDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView closeName
            , TextView complaintNo
            , TextView delayTime
            , LinearLayout ll23
            , LinearLayout ll24
            , LinearLayout llCommunity
            , LinearLayout llCommunityInfo
            , LinearLayout llDelayTime
            , LinearLayout llDetail
            , LinearLayout llReportTime
            , RelativeLayout rootLayout
            , TextView tagName
            , TagFlowLayout tflTags
            , TextView tvCommunityContent
            , TextView tvCommunityName
            , TextView tvCreateTime
            , TextView tvLimitTime
            , TextView tvLocation
            , TextView tvPriority
            , TextView tvTypeName
            , TextView typeName
            , View viewStatusSpot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
