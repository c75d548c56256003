/*
 * A full-screen dialog in which the user picks one item in each vehicle category and gets the
 * picks back through a callback. The caller passes the listener and the category list with setData
 * before showing it; onCreateView inflates the layout, sizes the window and wires the cancel and
 * confirm buttons, and onResume builds the list. Each category row hosts a grid whose taps write
 * selected flags straight into the shared beans. Confirm reads those flags back, builds one
 * CarRequireBean per selected item, and only calls back and dismisses when the count of beans
 * equals the count of categories.
 */
package com.qualanex.xlty.driver.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.base.BaseViewHolder;
import com.qualanex.toolslibrary.library.nestfulllistview.NestFullAdapter;
import com.qualanex.toolslibrary.library.nestfulllistview.NestFullGridView;
import com.qualanex.toolslibrary.library.nestfulllistview.NestFullViewHolder;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.xlty.driver.bean.CarRequireBean;
import com.qualanex.xlty.driver.bean.CarTypeBean;
import com.qualanex.xlty.driver.ui.activity.callback.CarRequireListCallback;
import com.qualanex.xlty.driver.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class CarTypeDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * May stay null; confirm then still dismisses on a complete selection but reports nothing.
     */
    private CarRequireListCallback listener;

    private BaseRecyclerAdapter adapter;
    /**
     * Assigned in onCreateView; setupList needs it, so the list can only be built after the view
     * exists.
     */
    private RecyclerView recyclerView;

    private TextView cancelTv, confirmTv;
    /**
     * Held by reference from setData. Selection flags are written into these beans, so the
     * caller's objects see them and choices survive a rebuild. A dialog the system recreates gets
     * no setData, so it keeps this empty list and confirm just closes it.
     */
    private List<CarTypeBean.CategoryBean> categories = new ArrayList<>();

    /**
     * Runs on every onResume and so creates a fresh adapter each time; the selection survives
     * because it lives in the beans, not in the adapter.
     */
    private void setupList() {
        adapter = new BaseRecyclerAdapter<CarTypeBean.CategoryBean>(categories) {
            @Override
            protected void convert(BaseViewHolder holder, CarTypeBean.CategoryBean item, int position) {
                String typeName = item.getName();
                ((TextView) holder.getView(R.id.type_name_tv)).setText(TextUtils.isEmpty(typeName) ? "" : typeName);
                NestFullGridView gridView = holder.getView(R.id.gridView);
                // The grid adapter is bound to this category's own item list, so a tap in one grid
                // can only change flags of that category.
                NestFullAdapter<CarTypeBean.CategoryBean.ItemBean> adapter = new NestFullAdapter<CarTypeBean.CategoryBean.ItemBean>(R.layout.item_car_type_grid_view, item.getItem()) {
                    @Override
                    public void onBind(int pos, CarTypeBean.CategoryBean.ItemBean bean, NestFullViewHolder holder) {
                        TextView titleTv = (TextView) holder.getView(R.id.title_tv);
                        String name = bean.getName();
                        titleTv.setText(TextUtils.isEmpty(name) ? "" : name);
                        // Both branches set background and text colour because grid cells are
                        // redrawn by updateViews and must drop the look of a former selection.
                        if (bean.isSelected()) {
                            titleTv.setBackground(CarTypeDialogFragment.this.getResources().getDrawable(R.drawable.bg_yellow_gradient_radius_2));
                            titleTv.setTextColor(Color.parseColor("#FF333333"));
                        } else {
                            titleTv.setBackground(CarTypeDialogFragment.this.getResources().getDrawable(R.drawable.bg_gray_gradient_radius_2));
                            titleTv.setTextColor(Color.parseColor("#FF666666"));
                        }


                    }
                };
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new NestFullGridView.OnItemClickListener() {
                    @Override
                    public void onItemClick(NestFullGridView nestFullGridView, View view, int checkedPos) {

                        // single choice within a category
                        for (int i = 0; i < item.getItem().size(); i++) {
                            item.getItem().get(i).setSelected(false);
                        }
                        item.getItem().get(checkedPos).setSelected(true);
                        // Redraws the grid so onBind repaints each cell from the updated flags.
                        gridView.updateViews();
                    }

                    @Override
                    public void onItemLongClick(NestFullGridView nestFullGridView, View view, int position) {

                    }
                });


            }

            @Override
            protected int getLayoutId(int itemType) {
                return R.layout.item_car_type;
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Call before the dialog is shown, since setupList and confirm read both fields.
     */
    public void setData(CarRequireListCallback listener, List<CarTypeBean.CategoryBean> categories) {
        this.listener = listener;
        this.categories = categories;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_tv) {
            dismiss();
        } else if (id == R.id.confirm_tv) {
            // Example: two categories, the first with a chosen item whose id and name are set and
            // the second with none. The first adds one bean, the second shows "<name>未选择" and ends
            // the loop, and 1 ≠ 2 keeps the dialog open.
            List<CarRequireBean> requireBeans = new ArrayList<>();
            for (int j = 0; j < categories.size(); j++) {
                String typeName = categories.get(j).getName();
                boolean isSelected = false;
                for (int k = 0; k < categories.get(j).getItem().size(); k++) {
                    if (categories.get(j).getItem().get(k).isSelected()) {
                        isSelected = true;
                        String typeValue = categories.get(j).getValue();
                        String requireId = categories.get(j).getItem().get(k).getId();
                        String requireName = categories.get(j).getItem().get(k).getName();
                        // A chosen item whose category name, id or name is empty adds no bean but
                        // still counts as chosen, so no toast appears and the count check below
                        // keeps the dialog open.
                        if (!TextUtils.isEmpty(typeName) && !TextUtils.isEmpty(requireId) && !TextUtils.isEmpty(requireName))
                            requireBeans.add(new CarRequireBean(typeName, typeValue, requireId, requireName));
                    }
                }
                // every category needs a selection; the size check below then blocks dismissing
                if (!isSelected) {
                    ToastUtils.show(typeName + "未选择");
                    break;
                }
            }
            Logger.debug("", "已选择类型 = " + requireBeans.size());
            // With one chosen item per category, as the grid click handler keeps it, a full
            // selection yields exactly one bean per category. An empty category list gives 0 == 0,
            // so confirm reports an empty list and closes.
            if (categories.size() == requireBeans.size()) {
                if (listener != null)
                    listener.onCarRequiresLoaded(requireBeans);
                dismiss();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_require_dialog, container);
        Window window = getDialog().getWindow();
        // The window is made full screen with a transparent background, and onShow writes the same
        // full size again once the dialog is displayed.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        });
        // Back and outside taps close the dialog through the dialog itself, without reaching
        // onClick, so no callback is made.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);

        recyclerView = view.findViewById(R.id.recyclerView);
        confirmTv = view.findViewById(R.id.confirm_tv);
        confirmTv.setOnClickListener(this);
        cancelTv = view.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Building the list here, after onCreateView, guarantees recyclerView is set and redraws
        // the grid from the current bean flags each time the dialog resumes.
        setupList();
    }
}
