/*
 * Lists the steps of a calculation detail. Each row draws its value line in a DrawMath, and its
 * explanation line in a DrawCommon, each on its own Perspective2 so the two can be panned
 * separately by touch. A detail button and a tap on the explanation area both send the row's
 * DetailModel to ClickDetailListener, but only when that model's isShowDetail is true. Colours and
 * backgrounds come from the theme when the adapter is built.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.detail.DrawCommon;
import com.calnera.calculator580pro.detail.MyMathDetails;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MyMathWrap;
import com.calnera.calculator580pro.grapfic.Perspective2;
import com.calnera.calculator580pro.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580pro.model.DetailModel;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;

import java.util.List;

public class AdapterDetail extends BaseAdapter {

    private final List<DetailModel> mList;
    /**
     * These fields are initialised in declaration order, so resourceBase must stay above the
     * colour fields that read it.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    private final int colorTextDetail = resourceBase.tvNoteInHis(MainApplication.getInstance().getContext());
    private final int colorCalculation = resourceBase.ofCalculationInHis(MainApplication.getInstance().getContext());
    private final int bgNoteInHis= resourceBase.bgNoteInHis();
    public AdapterDetail(List<DetailModel> mList) {
        this.mList = mList;
    }

    public interface ClickDetailListener{
        void clickDetail(DetailModel model);
    }
    private ClickDetailListener clickDetailListener;

    public void setClickDetailListener(ClickDetailListener clickDetailListener) {
        this.clickDetailListener = clickDetailListener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public DetailModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Rows are built once and reused; all touch and click handlers read the current DetailModel
     * from view tags set at the end of each bind.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            Context context = parent.getContext();
            holder = new ViewHolder();
            // A final alias of the holder, so the lambdas below can refer to it.
            ViewHolder finalHolder = holder;
            convertView = LayoutInflater.from(context).inflate(R.layout.sigle_detail,parent, false);
            holder.layoutItem = convertView.findViewById(R.id.layout_item_detail);

            // The item background is themed only when Utils.isTypeBtnBig() is true; otherwise the
            // layout's own background stays.
            if (Utils.isTypeBtnBig()){
                holder.layoutItem.setBackgroundResource(resourceBase.bgItemHis());
            }

            holder.mTvMathVl = convertView.findViewById(R.id.math_detail_values);
            // Perspective2 is tied to the view's holder and shared with both the renderer and the
            // touch listener, so touch changes what is drawn.
            holder.perspectiveVl = new Perspective2(holder.mTvMathVl.getHolder());
            holder.drawMathVl = new DrawMath();
            holder.drawMathVl.setPerspective(holder.perspectiveVl);
            holder.drawMathVl.setColorOfText(colorCalculation);
            holder.drawMathVl.setAllowsZoom(false);
            holder.drawMathVl.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dimen_16));
            holder.drawMathVl.setAlignLeft(true);

            holder.mTvMathVl.setDrawMath(holder.drawMathVl);
            TouchListenerDrawMath touchListenerDrawMath =new TouchListenerDrawMath( holder.perspectiveVl);
            // Each touch callback invalidates the view so the updated perspective is redrawn.
            touchListenerDrawMath.setTouchViewListener(() -> finalHolder.mTvMathVl.invalidate());

            holder.mTvMathVl.setOnTouchListener(touchListenerDrawMath);

            holder.mTvMathDetail = convertView.findViewById(R.id.math_detail);
            holder.mTvMathDetail.setBackgroundResource(bgNoteInHis);
            holder.perspectiveDetail = new Perspective2(holder.mTvMathDetail.getHolder());
            holder.drawMathDetail = new DrawCommon();
            holder.drawMathDetail.setPerspective(holder.perspectiveDetail);
            holder.drawMathDetail.setColorOfText(colorTextDetail);
            holder.drawMathDetail.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dimen_14));
            holder.mTvMathDetail.setDrawMath(holder.drawMathDetail);
            TouchListenerDrawMath touchListenerDrawMath2 =new TouchListenerDrawMath( holder.perspectiveDetail);
            touchListenerDrawMath2.setTouchViewListener(() -> finalHolder.mTvMathDetail.invalidate());
            // A tap on the explanation area acts like the detail button: it reads the model tagged
            // on the view and calls the listener only if the model allows showing detail.
            touchListenerDrawMath2.setTickListener(f -> {
                if (clickDetailListener!=null){
                    DetailModel model = (DetailModel) finalHolder.mTvMathDetail.getTag(R.id.id_send_object);
                    if (model!=null&&model.isShowDetail()){
                        clickDetailListener.clickDetail(model);
                    }
                }
            });
            holder.mTvMathDetail.setOnTouchListener(touchListenerDrawMath2);

            holder.btnDetail = convertView.findViewById(R.id.btn_detail);
            holder.btnDetail.setImageResource(resourceBase.iconDetail());
            holder.btnDetail.setBackgroundResource(resourceBase.bgBtnDetail());
            holder.btnDetail.setOnClickListener(view -> {
                if (clickDetailListener!=null){
                    DetailModel model = (DetailModel) view.getTag(R.id.id_send_object);
                    if (model!=null&&model.isShowDetail()){
                        clickDetailListener.clickDetail(model);
                    }
                }
            });

            convertView.setTag(R.id.id_send_view, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }
        DetailModel item = getItem(position);

        String equality;
        // The first row is the starting expression and gets no prefix; later rows begin with " =
        // ", so values "2+3" then "5" read "2+3" and " = 5".
        if (position==0){
            equality="";
        }else {
            equality=" = ";
        }

        // The button is hidden for models that do not show detail, matching the checks in both
        // click handlers.
        if (item.isShowDetail()){
            holder.btnDetail.setVisibility(View.VISIBLE);
        }else {
            holder.btnDetail.setVisibility(View.GONE);
        }
        holder.drawMathVl.setText(equality+UtilsDifferent.reapleaseVietTat2(item.getDetailValues()));
        holder.mTvMathVl.requestLayout();

        String detailResult = item.getDetailResult();
        // Special symbols are swapped for plain operators only in the explanation line; the value
        // line above is drawn without this replacement.
        holder.drawMathDetail.setValues(replaceSpecialSymbol(UtilsDifferent.reapleaseVietTat2(detailResult)));
        holder.mTvMathDetail.requestLayout();

        holder.btnDetail.setTag(R.id.id_send_object,item);
        holder.mTvMathDetail.setTag(R.id.id_send_object,item);
        convertView.setTag(R.id.id_send_object,item);
        return convertView;
    }

    /**
     * Maps two symbols to spaced " + " and " - " and three others to "×"; each replaceAll runs
     * only if its symbol is present.
     */
    private String replaceSpecialSymbol(String reapleaseVietTat2) {
        if(reapleaseVietTat2.contains("≨")){
            reapleaseVietTat2 = reapleaseVietTat2.replaceAll("≨"," + ");
        }
        if(reapleaseVietTat2.contains("≩")){
            reapleaseVietTat2 = reapleaseVietTat2.replaceAll("≩"," - ");
        }
        if(reapleaseVietTat2.contains("≅")){
            reapleaseVietTat2 = reapleaseVietTat2.replaceAll("≅","×");
        }

        if(reapleaseVietTat2.contains("≆")){
            reapleaseVietTat2 = reapleaseVietTat2.replaceAll("≆","×");
        }

        if(reapleaseVietTat2.contains("≇")){
            reapleaseVietTat2 = reapleaseVietTat2.replaceAll("≇","×");
        }

        return reapleaseVietTat2;

    }

    private static class ViewHolder {
        private RelativeLayout layoutItem;
        private MyMathWrap mTvMathVl;
        private DrawMath drawMathVl;
        private Perspective2 perspectiveVl;

        private MyMathDetails mTvMathDetail;
        private DrawCommon drawMathDetail;
        private Perspective2 perspectiveDetail;

        private ImageView btnDetail;
    }

    /**
     * Replaces the contents of the shared list in place, then redraws.
     */
    public void updateList(List<DetailModel> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
