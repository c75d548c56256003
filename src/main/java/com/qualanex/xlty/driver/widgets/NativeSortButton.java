/*
 * Inflates a sort header cell with a title, an arrow that can be hidden and a number that starts
 * hidden, and reports taps with its index. Tapping does not change any state by itself. The owner
 * decides which button is selected and calls setSelectedButton on the buttons. A selected button
 * is recolored and, if it has an arrow, steps its sort state. An unselected one returns to the
 * neutral arrow and state 0. getSort turns the state into "asc" or "desc", while getOrder only
 * returns the string stored by setOrder(String).
 */
package com.qualanex.xlty.driver.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qsystem.xianglongtuoyundriver.R;

public class NativeSortButton extends FrameLayout {

    private TextView titleView;
    private ImageView arrowView;
    private TextView numberView;

    /**
     * Set only by setOrder(String) and never derived. The boolean setOrder overload does not touch
     * it; that overload changes sortState instead.
     */
    private String order;
    private int index;
    private boolean hasArrow;

    // 0:默认 1:降序 2:升序
    private int sortState = 0;

    private OnSortClickListener listener;

    public NativeSortButton(Context context) {
        this(context, null);
    }

    public NativeSortButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeSortButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.shop_weight_search_sort_button, this, true);

        arrowView = findViewById(R.id.sort_arrow);
        titleView = findViewById(R.id.sort_text);
        numberView = findViewById(R.id.sort_number);

        // The whole cell is the click target. It reports only the index from setIndex, 0 by
        // default, and leaves the sort state unchanged.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onSortClick(index);
            }
        });

    }


    private void setSelectedColor(Boolean isSelected) {
        if (isSelected) {
            titleView.setTextColor(getResources().getColor(R.color.primaryColor));
            numberView.setTextColor(getResources().getColor(R.color.primaryColor));
        } else {
            titleView.setTextColor(getResources().getColor(R.color.deepColor));
            numberView.setTextColor(getResources().getColor(R.color.deepColor));
        }
    }

    public OnSortClickListener getListener() {
        return listener;
    }

    public String getOrder() {
        return order;
    }

    /**
     * States 0 and 1 both give "desc", so an unselected button also reports "desc".
     */
    public String getSort() {
        //asc/desc
        return sortState == 2 ? "asc" : "desc";
    }

    public void setHasArrow(boolean hasArrow) {
        this.hasArrow = hasArrow;

        arrowView.setVisibility(hasArrow ? VISIBLE : GONE);

    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setListener(OnSortClickListener listener) {
        this.listener = listener;
    }

    /**
     * For a selected button with an arrow, the state steps 0→1→2→1 and so on: the first selection
     * sorts descending, and each later selection toggles. Calling it with true twice for one tap
     * therefore undoes the toggle. Without an arrow it returns at once, leaving both the arrow and
     * sortState unchanged.
     */
    public void setOrder(boolean isSelected) {
        if (!hasArrow) {
            return;
        }

        if (isSelected) {
            switch (sortState) {
                case 0:
                    sortState = 1;
                    arrowView.setImageResource(R.drawable.shop_search_sort_bottom);
                    break;
                case 1:
                    sortState = 2;
                    arrowView.setImageResource(R.drawable.shop_search_sort_top);
                    break;
                case 2:
                    sortState = 1;
                    arrowView.setImageResource(R.drawable.shop_search_sort_bottom);
                    break;
            }

        } else {
            arrowView.setImageResource(R.drawable.shop_search_sort_default);
            sortState = 0;
        }


    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * The color changes even without an arrow. The arrow and state change only after
     * setHasArrow(true).
     */
    public void setSelectedButton(Boolean isSelected) {
        setSelectedColor(isSelected);
        setOrder(isSelected);
    }

    /**
     * Changes only the image. sortState is not updated, so getSort keeps reporting the previous
     * direction.
     */
    public void setSortImage(int resId) {
        arrowView.setImageResource(resId);
    }

    public void setSortNumber(String sortNumber) {
        // Nothing in this class hides the number again once it is shown.
        numberView.setVisibility(VISIBLE);
        numberView.setText(sortNumber);
    }


    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleSize(int size) {
        // The size is taken in scale-independent pixels.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public interface OnSortClickListener {
        void onSortClick(int index);
    }
}
