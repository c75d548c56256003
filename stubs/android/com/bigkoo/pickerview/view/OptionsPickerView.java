package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Stand-in for Android-PickerView's options picker (not served by a registry), built on
 * android.widget.NumberPicker: one column, or two where the second lists the children of the
 * first column's selected item. The caller's layout is inflated and its NumberPickers go into the
 * layout's view with id "optionspicker" when there is one, else at the end of the layout's root.
 * The picker shows at the bottom of the decor view, or in a dialog.
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private final View contentView;
    private final NumberPicker picker1;
    private final NumberPicker picker2;
    private FrameLayout overlay;
    private Dialog dialog;
    private List<T> items1;
    private List<List<T>> items2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.options = builder;
        Context context = builder.context;
        if (!builder.isDialog) {
            overlay = new FrameLayout(context);
            overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            overlay.setBackgroundColor(0x60000000);
            overlay.setClickable(true);
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (options.outSideCancelable) {
                        dismiss();
                    }
                }
            });
        }
        View content = LayoutInflater.from(context).inflate(builder.layoutRes, overlay != null ? overlay : new FrameLayout(context), false);
        content.setClickable(true);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setBackgroundColor(builder.bgColor);
        picker1 = newPicker(context);
        picker2 = newPicker(context);
        picker2.setVisibility(View.GONE);
        wheels.addView(picker1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(picker2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecondColumn(newVal, 0);
            }
        });

        int holderId = context.getResources().getIdentifier("optionspicker", "id", context.getPackageName());
        View holder = holderId != 0 ? content.findViewById(holderId) : null;
        ViewGroup.LayoutParams wheelParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (holder instanceof ViewGroup) {
            ((ViewGroup) holder).addView(wheels, wheelParams);
        } else if (content instanceof ViewGroup) {
            ((ViewGroup) content).addView(wheels, wheelParams);
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setLayoutParams(content.getLayoutParams());
            column.addView(content, wheelParams);
            column.addView(wheels, wheelParams);
            content = column;
        }
        if (content.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = Gravity.BOTTOM;
        }
        contentView = content;

        if (builder.customListener != null) {
            builder.customListener.customLayout(contentView);
        }
        if (builder.isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        } else {
            overlay.addView(contentView);
        }
    }

    private NumberPicker newPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        // NumberPicker.setTextColor exists only from Android 10, so on older versions the centre
        // colour is dropped here, unlike the library, which always applies it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(options.textColorCenter);
        }
        return picker;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    /**
     * Only two linked columns here; the library's setPicker also takes a third list.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        fill(picker1, items1, 0);
        picker2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        fillSecondColumn(picker1.getValue(), 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        if (items1 == null) {
            return;
        }
        picker1.setValue(clamp(option1, picker1));
        fillSecondColumn(picker1.getValue(), option2);
    }

    /**
     * Hands the current indexes to the select listener; the third column is always 0.
     */
    public void returnData() {
        if (options.selectListener != null) {
            int option2 = items2 == null ? 0 : picker2.getValue();
            // The view argument is always null here, where the library passes the clicked view.
            options.selectListener.onOptionsSelect(picker1.getValue(), option2, 0, null);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            return;
        }
        ViewGroup decorView = options.decorView;
        if (decorView == null && options.context instanceof Activity) {
            decorView = ((Activity) options.context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        if (decorView != null && overlay.getParent() == null) {
            // Added at once, with none of the library's slide-in animation; dismiss likewise
            // removes it at once.
            decorView.addView(overlay);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : overlay.getParent() != null;
    }

    private void fillSecondColumn(int option1, int option2) {
        if (items2 == null) {
            return;
        }
        List<T> children = option1 >= 0 && option1 < items2.size() ? items2.get(option1) : null;
        fill(picker2, children, option2);
    }

    private void fill(NumberPicker picker, List<T> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // Displayed values must never be shorter than the range, so they are cleared first.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(clamp(selected, picker));
    }

    private static int clamp(int value, NumberPicker picker) {
        return Math.max(picker.getMinValue(), Math.min(value, picker.getMaxValue()));
    }
}
